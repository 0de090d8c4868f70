/*
 * Maps the RenewBalancePackagesDataBaseModel entity to and from one SQLite table for the DBFlow
 * library, through an adapter that subclasses ModelAdapter. The static Property fields name the 85
 * columns. ALL_COLUMN_PROPERTIES, the CREATE statement, the insert, compiled and update SQL
 * strings and the bind methods all list those columns in the same order, so a column added,
 * removed or moved must change in every one of them at once. Writes fill numbered placeholders
 * from the model's getters. Reads in loadFromCursor push cursor values back through the setters.
 * Identity rests only on the auto-increment `id` column, which the delete, update, exists and
 * saver paths all key on.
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
 * DBFlow adapter for RenewBalancePackagesDataBaseModel: holds no per-row state, only static column
 * descriptors and the SQL text. Each method either turns a model into bound statement arguments or
 * ContentValues, or fills a fresh or reused model from a cursor row.
 */
public final class RenewBalancePackagesDataBaseModel_Table extends ModelAdapter<RenewBalancePackagesDataBaseModel> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(RenewBalancePackagesDataBaseModel.class, "id");

  /**
   * Text column; written with bindStringOrNull, so a null getter result is stored as SQL NULL
   * rather than an empty string.
   */
  public static final Property<String> packageId = new Property<String>(RenewBalancePackagesDataBaseModel.class, "packageId");

  /**
   * Integer column holding the model's position value, bound with bindLong in the writers and read
   * back with getIntOrDefault.
   */
  public static final Property<Integer> position = new Property<Integer>(RenewBalancePackagesDataBaseModel.class, "position");

  public static final Property<String> onlyForRatePlan = new Property<String>(RenewBalancePackagesDataBaseModel.class, "onlyForRatePlan");

  public static final Property<String> title = new Property<String>(RenewBalancePackagesDataBaseModel.class, "title");

  public static final Property<String> superOfferTitle = new Property<String>(RenewBalancePackagesDataBaseModel.class, "superOfferTitle");

  public static final Property<String> superOfferImageName = new Property<String>(RenewBalancePackagesDataBaseModel.class, "superOfferImageName");

  public static final Property<String> imagePath = new Property<String>(RenewBalancePackagesDataBaseModel.class, "imagePath");

  public static final Property<String> squareImagePath = new Property<String>(RenewBalancePackagesDataBaseModel.class, "squareImagePath");

  public static final Property<String> bigImagePath = new Property<String>(RenewBalancePackagesDataBaseModel.class, "bigImagePath");

  /**
   * Declared Double because the column type is REAL; the writers bind it with bindDouble and
   * loadFromCursor reads it with getDoubleOrDefault.
   */
  public static final Property<Double> price = new Property<Double>(RenewBalancePackagesDataBaseModel.class, "price");

  public static final Property<String> shortDescription = new Property<String>(RenewBalancePackagesDataBaseModel.class, "shortDescription");

  public static final Property<String> longDescription = new Property<String>(RenewBalancePackagesDataBaseModel.class, "longDescription");

  public static final Property<String> details = new Property<String>(RenewBalancePackagesDataBaseModel.class, "details");

  public static final Property<String> activatemsg = new Property<String>(RenewBalancePackagesDataBaseModel.class, "activatemsg");

  public static final Property<String> process = new Property<String>(RenewBalancePackagesDataBaseModel.class, "process");

  public static final Property<String> serviceName = new Property<String>(RenewBalancePackagesDataBaseModel.class, "serviceName");

  public static final Property<String> option = new Property<String>(RenewBalancePackagesDataBaseModel.class, "option");

  public static final Property<String> recipient = new Property<String>(RenewBalancePackagesDataBaseModel.class, "recipient");

  public static final Property<String> content = new Property<String>(RenewBalancePackagesDataBaseModel.class, "content");

  public static final Property<String> url = new Property<String>(RenewBalancePackagesDataBaseModel.class, "url");

  public static final Property<String> buttonTitleWebView = new Property<String>(RenewBalancePackagesDataBaseModel.class, "buttonTitleWebView");

  /**
   * First of the Boolean properties; SQLite has no boolean type, so the creation query declares
   * these columns INTEGER and the writers store true as 1 and false as 0.
   */
  public static final Property<Boolean> openExternalBrowser = new Property<Boolean>(RenewBalancePackagesDataBaseModel.class, "openExternalBrowser");

  public static final Property<Boolean> hasPackagePage = new Property<Boolean>(RenewBalancePackagesDataBaseModel.class, "hasPackagePage");

  public static final Property<Boolean> isHasActivationDelay = new Property<Boolean>(RenewBalancePackagesDataBaseModel.class, "isHasActivationDelay");

  public static final Property<Boolean> isOneTimeOffer = new Property<Boolean>(RenewBalancePackagesDataBaseModel.class, "isOneTimeOffer");

  public static final Property<String> customIdentifier = new Property<String>(RenewBalancePackagesDataBaseModel.class, "customIdentifier");

  public static final Property<String> customButtonTitle = new Property<String>(RenewBalancePackagesDataBaseModel.class, "customButtonTitle");

  public static final Property<String> multiButtonActivationMethod = new Property<String>(RenewBalancePackagesDataBaseModel.class, "multiButtonActivationMethod");

  public static final Property<String> ksButtonActivationMethod = new Property<String>(RenewBalancePackagesDataBaseModel.class, "ksButtonActivationMethod");

  /**
   * Plain TEXT column; this adapter copies the string in both directions unchanged and does no
   * parsing of whatever it contains, which also holds for schedules, suggestions, packages and
   * deals.
   */
  public static final Property<String> bundles = new Property<String>(RenewBalancePackagesDataBaseModel.class, "bundles");

  public static final Property<String> schedules = new Property<String>(RenewBalancePackagesDataBaseModel.class, "schedules");

  public static final Property<String> suggestions = new Property<String>(RenewBalancePackagesDataBaseModel.class, "suggestions");

  public static final Property<Boolean> refreshBalance = new Property<Boolean>(RenewBalancePackagesDataBaseModel.class, "refreshBalance");

  /**
   * Long column stored as INTEGER; it is bound with bindLong and read with getLongOrDefault, so it
   * keeps the full 64-bit range, unlike id and zone, which are read as int.
   */
  public static final Property<Long> activationDelay = new Property<Long>(RenewBalancePackagesDataBaseModel.class, "activationDelay");

  public static final Property<String> contextualRealTimeTriggerEvent = new Property<String>(RenewBalancePackagesDataBaseModel.class, "contextualRealTimeTriggerEvent");

  public static final Property<String> registrationServiceName = new Property<String>(RenewBalancePackagesDataBaseModel.class, "registrationServiceName");

  public static final Property<String> unregistrationServiceName = new Property<String>(RenewBalancePackagesDataBaseModel.class, "unregistrationServiceName");

  public static final Property<String> groupUnregistrationServiceNames = new Property<String>(RenewBalancePackagesDataBaseModel.class, "groupUnregistrationServiceNames");

  public static final Property<String> action = new Property<String>(RenewBalancePackagesDataBaseModel.class, "action");

  public static final Property<String> unregistrationDescription = new Property<String>(RenewBalancePackagesDataBaseModel.class, "unregistrationDescription");

  public static final Property<String> recentUnregistrationDescription = new Property<String>(RenewBalancePackagesDataBaseModel.class, "recentUnregistrationDescription");

  public static final Property<String> alreadyRegisteredDescription = new Property<String>(RenewBalancePackagesDataBaseModel.class, "alreadyRegisteredDescription");

  public static final Property<String> desktopDeepLink = new Property<String>(RenewBalancePackagesDataBaseModel.class, "desktopDeepLink");

  public static final Property<String> myInternetServiceName = new Property<String>(RenewBalancePackagesDataBaseModel.class, "myInternetServiceName");

  /**
   * Second REAL column, handled exactly like price: bindDouble on write, getDoubleOrDefault on
   * read.
   */
  public static final Property<Double> oldPrice = new Property<Double>(RenewBalancePackagesDataBaseModel.class, "oldPrice");

  public static final Property<Boolean> hasDiscount = new Property<Boolean>(RenewBalancePackagesDataBaseModel.class, "hasDiscount");

  public static final Property<Boolean> provisionOnline = new Property<Boolean>(RenewBalancePackagesDataBaseModel.class, "provisionOnline");

  public static final Property<String> onlineProvisionCommunity = new Property<String>(RenewBalancePackagesDataBaseModel.class, "onlineProvisionCommunity");

  public static final Property<String> onlineProvisionServiceName = new Property<String>(RenewBalancePackagesDataBaseModel.class, "onlineProvisionServiceName");

  public static final Property<String> activationServiceName = new Property<String>(RenewBalancePackagesDataBaseModel.class, "activationServiceName");

  public static final Property<String> deactivationServiceName = new Property<String>(RenewBalancePackagesDataBaseModel.class, "deactivationServiceName");

  public static final Property<String> activationButtonTitle = new Property<String>(RenewBalancePackagesDataBaseModel.class, "activationButtonTitle");

  public static final Property<String> deactivationButtonTitle = new Property<String>(RenewBalancePackagesDataBaseModel.class, "deactivationButtonTitle");

  public static final Property<String> offerPackageId = new Property<String>(RenewBalancePackagesDataBaseModel.class, "offerPackageId");

  public static final Property<String> deactivationWarningText = new Property<String>(RenewBalancePackagesDataBaseModel.class, "deactivationWarningText");

  public static final Property<String> offerSharingServiceName = new Property<String>(RenewBalancePackagesDataBaseModel.class, "offerSharingServiceName");

  public static final Property<String> offerServiceName = new Property<String>(RenewBalancePackagesDataBaseModel.class, "offerServiceName");

  public static final Property<String> buttonTitle = new Property<String>(RenewBalancePackagesDataBaseModel.class, "buttonTitle");

  public static final Property<String> offerDescriptionText = new Property<String>(RenewBalancePackagesDataBaseModel.class, "offerDescriptionText");

  public static final Property<String> productActivatedDescriptionText = new Property<String>(RenewBalancePackagesDataBaseModel.class, "productActivatedDescriptionText");

  public static final Property<String> offerActivatedDescriptionText = new Property<String>(RenewBalancePackagesDataBaseModel.class, "offerActivatedDescriptionText");

  public static final Property<String> offerButtonTitle = new Property<String>(RenewBalancePackagesDataBaseModel.class, "offerButtonTitle");

  public static final Property<String> activationSuccessMessage = new Property<String>(RenewBalancePackagesDataBaseModel.class, "activationSuccessMessage");

  public static final Property<String> contextualValuesModel = new Property<String>(RenewBalancePackagesDataBaseModel.class, "contextualValuesModel");

  public static final Property<String> bannerImagePath = new Property<String>(RenewBalancePackagesDataBaseModel.class, "bannerImagePath");

  public static final Property<String> bannerCtaButtonTitle = new Property<String>(RenewBalancePackagesDataBaseModel.class, "bannerCtaButtonTitle");

  public static final Property<String> storeItemType = new Property<String>(RenewBalancePackagesDataBaseModel.class, "storeItemType");

  public static final Property<Boolean> isNew = new Property<Boolean>(RenewBalancePackagesDataBaseModel.class, "isNew");

  public static final Property<Boolean> isFree = new Property<Boolean>(RenewBalancePackagesDataBaseModel.class, "isFree");

  public static final Property<String> durationText = new Property<String>(RenewBalancePackagesDataBaseModel.class, "durationText");

  public static final Property<String> multiBottomSheetActivationMethod = new Property<String>(RenewBalancePackagesDataBaseModel.class, "multiBottomSheetActivationMethod");

  public static final Property<String> htmlDescription = new Property<String>(RenewBalancePackagesDataBaseModel.class, "htmlDescription");

  public static final Property<String> customListTitle = new Property<String>(RenewBalancePackagesDataBaseModel.class, "customListTitle");

  /**
   * Integer column stored as INTEGER and read back with getIntOrDefault, like position.
   */
  public static final Property<Integer> zone = new Property<Integer>(RenewBalancePackagesDataBaseModel.class, "zone");

  public static final Property<String> topUpImages = new Property<String>(RenewBalancePackagesDataBaseModel.class, "topUpImages");

  public static final Property<String> packages = new Property<String>(RenewBalancePackagesDataBaseModel.class, "packages");

  public static final Property<String> deals = new Property<String>(RenewBalancePackagesDataBaseModel.class, "deals");

  public static final Property<String> groupItemImagePath = new Property<String>(RenewBalancePackagesDataBaseModel.class, "groupItemImagePath");

  public static final Property<String> shortPackageMethod = new Property<String>(RenewBalancePackagesDataBaseModel.class, "shortPackageMethod");

  public static final Property<Boolean> hotOffer = new Property<Boolean>(RenewBalancePackagesDataBaseModel.class, "hotOffer");

  public static final Property<String> awardModel = new Property<String>(RenewBalancePackagesDataBaseModel.class, "awardModel");

  public static final Property<Boolean> isCoupon = new Property<Boolean>(RenewBalancePackagesDataBaseModel.class, "isCoupon");

  public static final Property<String> poweredByIcon = new Property<String>(RenewBalancePackagesDataBaseModel.class, "poweredByIcon");

  public static final Property<String> smallBannerCtaTitle = new Property<String>(RenewBalancePackagesDataBaseModel.class, "smallBannerCtaTitle");

  /**
   * Same column order as the CREATE TABLE statement and the compiled insert, with id first;
   * getAllColumnProperties hands out this very array, so callers that change its elements change
   * it for every later call.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,packageId,position,onlyForRatePlan,title,superOfferTitle,superOfferImageName,imagePath,squareImagePath,bigImagePath,price,shortDescription,longDescription,details,activatemsg,process,serviceName,option,recipient,content,url,buttonTitleWebView,openExternalBrowser,hasPackagePage,isHasActivationDelay,isOneTimeOffer,customIdentifier,customButtonTitle,multiButtonActivationMethod,ksButtonActivationMethod,bundles,schedules,suggestions,refreshBalance,activationDelay,contextualRealTimeTriggerEvent,registrationServiceName,unregistrationServiceName,groupUnregistrationServiceNames,action,unregistrationDescription,recentUnregistrationDescription,alreadyRegisteredDescription,desktopDeepLink,myInternetServiceName,oldPrice,hasDiscount,provisionOnline,onlineProvisionCommunity,onlineProvisionServiceName,activationServiceName,deactivationServiceName,activationButtonTitle,deactivationButtonTitle,offerPackageId,deactivationWarningText,offerSharingServiceName,offerServiceName,buttonTitle,offerDescriptionText,productActivatedDescriptionText,offerActivatedDescriptionText,offerButtonTitle,activationSuccessMessage,contextualValuesModel,bannerImagePath,bannerCtaButtonTitle,storeItemType,isNew,isFree,durationText,multiBottomSheetActivationMethod,htmlDescription,customListTitle,zone,topUpImages,packages,deals,groupItemImagePath,shortPackageMethod,hotOffer,awardModel,isCoupon,poweredByIcon,smallBannerCtaTitle};

  /**
   * The DatabaseDefinition passed to ModelAdapter ties this adapter to the database that owns the
   * table; the adapter keeps no other constructor state.
   */
  public RenewBalancePackagesDataBaseModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<RenewBalancePackagesDataBaseModel> getModelClass() {
    // Lets DBFlow look up this adapter by entity class; newInstance below returns the same type.
    return RenewBalancePackagesDataBaseModel.class;
  }

  @Override
  public final String getTableName() {
    // The name comes back wrapped in backticks so it can be spliced straight into SQL; the
    // hand-written SQL strings below use the same quoted form.
    return "`RenewBalancePackagesDataBaseModel`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // Normalises the name to its backtick-quoted form first, so both "price" and "`price`" reach
    // the `price` case and return the price property; names with other spelling or casing match no
    // case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // One case per column, in the same order as ALL_COLUMN_PROPERTIES; a column added elsewhere
    // without a case here makes lookups by that name fail.
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`packageId`": {
        return packageId;
      }
      case "`position`": {
        return position;
      }
      case "`onlyForRatePlan`": {
        return onlyForRatePlan;
      }
      case "`title`": {
        return title;
      }
      case "`superOfferTitle`": {
        return superOfferTitle;
      }
      case "`superOfferImageName`": {
        return superOfferImageName;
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
      case "`process`": {
        return process;
      }
      case "`serviceName`": {
        return serviceName;
      }
      case "`option`": {
        return option;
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
      case "`openExternalBrowser`": {
        return openExternalBrowser;
      }
      case "`hasPackagePage`": {
        return hasPackagePage;
      }
      case "`isHasActivationDelay`": {
        return isHasActivationDelay;
      }
      case "`isOneTimeOffer`": {
        return isOneTimeOffer;
      }
      case "`customIdentifier`": {
        return customIdentifier;
      }
      case "`customButtonTitle`": {
        return customButtonTitle;
      }
      case "`multiButtonActivationMethod`": {
        return multiButtonActivationMethod;
      }
      case "`ksButtonActivationMethod`": {
        return ksButtonActivationMethod;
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
      case "`refreshBalance`": {
        return refreshBalance;
      }
      case "`activationDelay`": {
        return activationDelay;
      }
      case "`contextualRealTimeTriggerEvent`": {
        return contextualRealTimeTriggerEvent;
      }
      case "`registrationServiceName`": {
        return registrationServiceName;
      }
      case "`unregistrationServiceName`": {
        return unregistrationServiceName;
      }
      case "`groupUnregistrationServiceNames`": {
        return groupUnregistrationServiceNames;
      }
      case "`action`": {
        return action;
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
      case "`desktopDeepLink`": {
        return desktopDeepLink;
      }
      case "`myInternetServiceName`": {
        return myInternetServiceName;
      }
      case "`oldPrice`": {
        return oldPrice;
      }
      case "`hasDiscount`": {
        return hasDiscount;
      }
      case "`provisionOnline`": {
        return provisionOnline;
      }
      case "`onlineProvisionCommunity`": {
        return onlineProvisionCommunity;
      }
      case "`onlineProvisionServiceName`": {
        return onlineProvisionServiceName;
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
      case "`offerSharingServiceName`": {
        return offerSharingServiceName;
      }
      case "`offerServiceName`": {
        return offerServiceName;
      }
      case "`buttonTitle`": {
        return buttonTitle;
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
      case "`activationSuccessMessage`": {
        return activationSuccessMessage;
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
      case "`multiBottomSheetActivationMethod`": {
        return multiBottomSheetActivationMethod;
      }
      case "`htmlDescription`": {
        return htmlDescription;
      }
      case "`customListTitle`": {
        return customListTitle;
      }
      case "`zone`": {
        return zone;
      }
      case "`topUpImages`": {
        return topUpImages;
      }
      case "`packages`": {
        return packages;
      }
      case "`deals`": {
        return deals;
      }
      case "`groupItemImagePath`": {
        return groupItemImagePath;
      }
      case "`shortPackageMethod`": {
        return shortPackageMethod;
      }
      case "`hotOffer`": {
        return hotOffer;
      }
      case "`awardModel`": {
        return awardModel;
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
      default:
        // Any name that is not one of this table's columns, including null-free typos such as
        // "prices", ends here as an IllegalArgumentException rather than a null return.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(RenewBalancePackagesDataBaseModel model, Number id) {
    // Receives the row id SQLite generated for a fresh insert and stores it on the model;
    // intValue() narrows the Number, so an id above Integer.MAX_VALUE would wrap to a negative
    // int.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(RenewBalancePackagesDataBaseModel model) {
    // Read by the saver to see whether the model already carries an id; the int from getId is
    // boxed into the returned Number.
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted here, unlike the backtick-quoted names used in the SQL strings and ContentValues
    // keys.
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the statement harmless when the table is already present, but it never
    // adds columns to an existing table, so a new column here needs a separate migration. Booleans
    // are INTEGER, price and oldPrice REAL, the rest TEXT or INTEGER.
    return "CREATE TABLE IF NOT EXISTS `RenewBalancePackagesDataBaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `packageId` TEXT, `position` INTEGER, `onlyForRatePlan` TEXT, `title` TEXT, `superOfferTitle` TEXT, `superOfferImageName` TEXT, `imagePath` TEXT, `squareImagePath` TEXT, `bigImagePath` TEXT, `price` REAL, `shortDescription` TEXT, `longDescription` TEXT, `details` TEXT, `activatemsg` TEXT, `process` TEXT, `serviceName` TEXT, `option` TEXT, `recipient` TEXT, `content` TEXT, `url` TEXT, `buttonTitleWebView` TEXT, `openExternalBrowser` INTEGER, `hasPackagePage` INTEGER, `isHasActivationDelay` INTEGER, `isOneTimeOffer` INTEGER, `customIdentifier` TEXT, `customButtonTitle` TEXT, `multiButtonActivationMethod` TEXT, `ksButtonActivationMethod` TEXT, `bundles` TEXT, `schedules` TEXT, `suggestions` TEXT, `refreshBalance` INTEGER, `activationDelay` INTEGER, `contextualRealTimeTriggerEvent` TEXT, `registrationServiceName` TEXT, `unregistrationServiceName` TEXT, `groupUnregistrationServiceNames` TEXT, `action` TEXT, `unregistrationDescription` TEXT, `recentUnregistrationDescription` TEXT, `alreadyRegisteredDescription` TEXT, `desktopDeepLink` TEXT, `myInternetServiceName` TEXT, `oldPrice` REAL, `hasDiscount` INTEGER, `provisionOnline` INTEGER, `onlineProvisionCommunity` TEXT, `onlineProvisionServiceName` TEXT, `activationServiceName` TEXT, `deactivationServiceName` TEXT, `activationButtonTitle` TEXT, `deactivationButtonTitle` TEXT, `offerPackageId` TEXT, `deactivationWarningText` TEXT, `offerSharingServiceName` TEXT, `offerServiceName` TEXT, `buttonTitle` TEXT, `offerDescriptionText` TEXT, `productActivatedDescriptionText` TEXT, `offerActivatedDescriptionText` TEXT, `offerButtonTitle` TEXT, `activationSuccessMessage` TEXT, `contextualValuesModel` TEXT, `bannerImagePath` TEXT, `bannerCtaButtonTitle` TEXT, `storeItemType` TEXT, `isNew` INTEGER, `isFree` INTEGER, `durationText` TEXT, `multiBottomSheetActivationMethod` TEXT, `htmlDescription` TEXT, `customListTitle` TEXT, `zone` INTEGER, `topUpImages` TEXT, `packages` TEXT, `deals` TEXT, `groupItemImagePath` TEXT, `shortPackageMethod` TEXT, `hotOffer` INTEGER, `awardModel` TEXT, `isCoupon` INTEGER, `poweredByIcon` TEXT, `smallBannerCtaTitle` TEXT)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      RenewBalancePackagesDataBaseModel model, int start) {
    // Placeholder numbers are 1 + start onward: with start 0, used for getInsertStatementQuery,
    // packageId fills placeholder 1; with start 1, from bindToStatement, it fills placeholder 2
    // after the id.
    databaseStatement.bindStringOrNull(1 + start, model.getPackageId());
    // Bound with bindLong because the position column is INTEGER; the int value widens to long
    // without loss.
    databaseStatement.bindLong(2 + start, model.getPosition());
    databaseStatement.bindStringOrNull(3 + start, model.getOnlyForRatePlan());
    databaseStatement.bindStringOrNull(4 + start, model.getTitle());
    databaseStatement.bindStringOrNull(5 + start, model.getSuperOfferTitle());
    databaseStatement.bindStringOrNull(6 + start, model.getSuperOfferImageName());
    databaseStatement.bindStringOrNull(7 + start, model.getImagePath());
    databaseStatement.bindStringOrNull(8 + start, model.getSquareImagePath());
    databaseStatement.bindStringOrNull(9 + start, model.getBigImagePath());
    // Slot 10 + start matches price, the tenth column after id in the insert list; REAL columns
    // take bindDouble.
    databaseStatement.bindDouble(10 + start, model.getPrice());
    databaseStatement.bindStringOrNull(11 + start, model.getShortDescription());
    databaseStatement.bindStringOrNull(12 + start, model.getLongDescription());
    databaseStatement.bindStringOrNull(13 + start, model.getDetails());
    databaseStatement.bindStringOrNull(14 + start, model.getActivatemsg());
    databaseStatement.bindStringOrNull(15 + start, model.getProcess());
    databaseStatement.bindStringOrNull(16 + start, model.getServiceName());
    databaseStatement.bindStringOrNull(17 + start, model.getOption());
    databaseStatement.bindStringOrNull(18 + start, model.getRecipient());
    databaseStatement.bindStringOrNull(19 + start, model.getContent());
    databaseStatement.bindStringOrNull(20 + start, model.getUrl());
    databaseStatement.bindStringOrNull(21 + start, model.getButtonTitleWebView());
    // The ternary turns the flag into 1L or 0L so the INTEGER column stores a number;
    // loadFromCursor reads it back with getBoolean.
    databaseStatement.bindLong(22 + start, model.isOpenExternalBrowser() ? 1L : 0L);
    databaseStatement.bindLong(23 + start, model.isHasPackagePage() ? 1L : 0L);
    databaseStatement.bindLong(24 + start, model.isHasActivationDelay() ? 1L : 0L);
    // The slot count keeps rising in step with the insert column list; swapping two lines here
    // without swapping the SQL columns would silently store values in the wrong columns.
    databaseStatement.bindLong(25 + start, model.isOneTimeOffer() ? 1L : 0L);
    databaseStatement.bindStringOrNull(26 + start, model.getCustomIdentifier());
    databaseStatement.bindStringOrNull(27 + start, model.getCustomButtonTitle());
    databaseStatement.bindStringOrNull(28 + start, model.getMultiButtonActivationMethod());
    databaseStatement.bindStringOrNull(29 + start, model.getKsButtonActivationMethod());
    databaseStatement.bindStringOrNull(30 + start, model.getBundles());
    databaseStatement.bindStringOrNull(31 + start, model.getSchedules());
    databaseStatement.bindStringOrNull(32 + start, model.getSuggestions());
    // Boolean flag again, written as 1L for true and 0L for false.
    databaseStatement.bindLong(33 + start, model.isRefreshBalance() ? 1L : 0L);
    // The long value is bound whole, so an activation delay value needs no narrowing.
    databaseStatement.bindLong(34 + start, model.getActivationDelay());
    databaseStatement.bindStringOrNull(35 + start, model.getContextualRealTimeTriggerEvent());
    databaseStatement.bindStringOrNull(36 + start, model.getRegistrationServiceName());
    databaseStatement.bindStringOrNull(37 + start, model.getUnregistrationServiceName());
    databaseStatement.bindStringOrNull(38 + start, model.getGroupUnregistrationServiceNames());
    databaseStatement.bindStringOrNull(39 + start, model.getAction());
    databaseStatement.bindStringOrNull(40 + start, model.getUnregistrationDescription());
    databaseStatement.bindStringOrNull(41 + start, model.getRecentUnregistrationDescription());
    databaseStatement.bindStringOrNull(42 + start, model.getAlreadyRegisteredDescription());
    databaseStatement.bindStringOrNull(43 + start, model.getDesktopDeepLink());
    databaseStatement.bindStringOrNull(44 + start, model.getMyInternetServiceName());
    // oldPrice sits at slot 45 + start, one past myInternetServiceName, matching its place in the
    // insert column list.
    databaseStatement.bindDouble(45 + start, model.getOldPrice());
    databaseStatement.bindLong(46 + start, model.isHasDiscount() ? 1L : 0L);
    databaseStatement.bindLong(47 + start, model.isProvisionOnline() ? 1L : 0L);
    databaseStatement.bindStringOrNull(48 + start, model.getOnlineProvisionCommunity());
    databaseStatement.bindStringOrNull(49 + start, model.getOnlineProvisionServiceName());
    databaseStatement.bindStringOrNull(50 + start, model.getActivationServiceName());
    databaseStatement.bindStringOrNull(51 + start, model.getDeactivationServiceName());
    databaseStatement.bindStringOrNull(52 + start, model.getActivationButtonTitle());
    databaseStatement.bindStringOrNull(53 + start, model.getDeactivationButtonTitle());
    databaseStatement.bindStringOrNull(54 + start, model.getOfferPackageId());
    databaseStatement.bindStringOrNull(55 + start, model.getDeactivationWarningText());
    databaseStatement.bindStringOrNull(56 + start, model.getOfferSharingServiceName());
    databaseStatement.bindStringOrNull(57 + start, model.getOfferServiceName());
    databaseStatement.bindStringOrNull(58 + start, model.getButtonTitle());
    databaseStatement.bindStringOrNull(59 + start, model.getOfferDescriptionText());
    databaseStatement.bindStringOrNull(60 + start, model.getProductActivatedDescriptionText());
    databaseStatement.bindStringOrNull(61 + start, model.getOfferActivatedDescriptionText());
    databaseStatement.bindStringOrNull(62 + start, model.getOfferButtonTitle());
    databaseStatement.bindStringOrNull(63 + start, model.getActivationSuccessMessage());
    databaseStatement.bindStringOrNull(64 + start, model.getContextualValuesModel());
    databaseStatement.bindStringOrNull(65 + start, model.getBannerImagePath());
    databaseStatement.bindStringOrNull(66 + start, model.getBannerCtaButtonTitle());
    databaseStatement.bindStringOrNull(67 + start, model.getStoreItemType());
    // isNew and isFree are stored as 1 or 0 just like the other flags.
    databaseStatement.bindLong(68 + start, model.isNew() ? 1L : 0L);
    databaseStatement.bindLong(69 + start, model.isFree() ? 1L : 0L);
    databaseStatement.bindStringOrNull(70 + start, model.getDurationText());
    databaseStatement.bindStringOrNull(71 + start, model.getMultiBottomSheetActivationMethod());
    databaseStatement.bindStringOrNull(72 + start, model.getHtmlDescription());
    databaseStatement.bindStringOrNull(73 + start, model.getCustomListTitle());
    // zone is bound as a long even though it is read back as an int.
    databaseStatement.bindLong(74 + start, model.getZone());
    databaseStatement.bindStringOrNull(75 + start, model.getTopUpImages());
    databaseStatement.bindStringOrNull(76 + start, model.getPackages());
    databaseStatement.bindStringOrNull(77 + start, model.getDeals());
    databaseStatement.bindStringOrNull(78 + start, model.getGroupItemImagePath());
    databaseStatement.bindStringOrNull(79 + start, model.getShortPackageMethod());
    databaseStatement.bindLong(80 + start, model.isHotOffer() ? 1L : 0L);
    databaseStatement.bindStringOrNull(81 + start, model.getAwardModel());
    databaseStatement.bindLong(82 + start, model.isCoupon() ? 1L : 0L);
    databaseStatement.bindStringOrNull(83 + start, model.getPoweredByIcon());
    // The last slot is 84 + start: 84 for the plain insert and 85 for the compiled insert, equal
    // to the number of ? marks in each query, so no placeholder is left unbound.
    databaseStatement.bindStringOrNull(84 + start, model.getSmallBannerCtaTitle());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      RenewBalancePackagesDataBaseModel model) {
    // The ContentValues variant puts the id first under its quoted key and then reuses
    // bindToInsertValues, so the two stay in step for every other column.
    contentValues.put("`id`", model.getId());
    // Delegating keeps one list of column keys for ContentValues; a column added only to
    // bindToInsertValues still reaches this path.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement,
      RenewBalancePackagesDataBaseModel model) {
    // Fills placeholder 1 of getCompiledStatementQuery, whose column list starts with id; the
    // remaining 84 values follow through the shared insert binder with start 1.
    databaseStatement.bindLong(1, model.getId());
    // Passing start 1 shifts every insert slot by one, so packageId lands on 2 and
    // smallBannerCtaTitle on 85.
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      RenewBalancePackagesDataBaseModel model) {
    // Keys are the backtick-quoted column names; ContentValues stores null getter results as null
    // entries, which become SQL NULL.
    values.put("`packageId`", model.getPackageId());
    // Numeric getters are put as their own boxed types, so the INTEGER column receives a number
    // rather than text.
    values.put("`position`", model.getPosition());
    values.put("`onlyForRatePlan`", model.getOnlyForRatePlan());
    values.put("`title`", model.getTitle());
    values.put("`superOfferTitle`", model.getSuperOfferTitle());
    values.put("`superOfferImageName`", model.getSuperOfferImageName());
    values.put("`imagePath`", model.getImagePath());
    values.put("`squareImagePath`", model.getSquareImagePath());
    values.put("`bigImagePath`", model.getBigImagePath());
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
    // ContentValues gets the int 1 or 0, matching the 1L or 0L used by the statement binders, so
    // both write paths store the same value for a flag.
    values.put("`openExternalBrowser`", model.isOpenExternalBrowser() ? 1 : 0);
    values.put("`hasPackagePage`", model.isHasPackagePage() ? 1 : 0);
    values.put("`isHasActivationDelay`", model.isHasActivationDelay() ? 1 : 0);
    values.put("`isOneTimeOffer`", model.isOneTimeOffer() ? 1 : 0);
    values.put("`customIdentifier`", model.getCustomIdentifier());
    values.put("`customButtonTitle`", model.getCustomButtonTitle());
    values.put("`multiButtonActivationMethod`", model.getMultiButtonActivationMethod());
    values.put("`ksButtonActivationMethod`", model.getKsButtonActivationMethod());
    values.put("`bundles`", model.getBundles());
    values.put("`schedules`", model.getSchedules());
    values.put("`suggestions`", model.getSuggestions());
    values.put("`refreshBalance`", model.isRefreshBalance() ? 1 : 0);
    // Put as a long, keeping the full range of the INTEGER column.
    values.put("`activationDelay`", model.getActivationDelay());
    values.put("`contextualRealTimeTriggerEvent`", model.getContextualRealTimeTriggerEvent());
    values.put("`registrationServiceName`", model.getRegistrationServiceName());
    values.put("`unregistrationServiceName`", model.getUnregistrationServiceName());
    values.put("`groupUnregistrationServiceNames`", model.getGroupUnregistrationServiceNames());
    values.put("`action`", model.getAction());
    values.put("`unregistrationDescription`", model.getUnregistrationDescription());
    values.put("`recentUnregistrationDescription`", model.getRecentUnregistrationDescription());
    values.put("`alreadyRegisteredDescription`", model.getAlreadyRegisteredDescription());
    values.put("`desktopDeepLink`", model.getDesktopDeepLink());
    values.put("`myInternetServiceName`", model.getMyInternetServiceName());
    // Put as a double, matching the REAL column declared for oldPrice.
    values.put("`oldPrice`", model.getOldPrice());
    values.put("`hasDiscount`", model.isHasDiscount() ? 1 : 0);
    values.put("`provisionOnline`", model.isProvisionOnline() ? 1 : 0);
    values.put("`onlineProvisionCommunity`", model.getOnlineProvisionCommunity());
    values.put("`onlineProvisionServiceName`", model.getOnlineProvisionServiceName());
    values.put("`activationServiceName`", model.getActivationServiceName());
    values.put("`deactivationServiceName`", model.getDeactivationServiceName());
    values.put("`activationButtonTitle`", model.getActivationButtonTitle());
    values.put("`deactivationButtonTitle`", model.getDeactivationButtonTitle());
    values.put("`offerPackageId`", model.getOfferPackageId());
    values.put("`deactivationWarningText`", model.getDeactivationWarningText());
    values.put("`offerSharingServiceName`", model.getOfferSharingServiceName());
    values.put("`offerServiceName`", model.getOfferServiceName());
    values.put("`buttonTitle`", model.getButtonTitle());
    values.put("`offerDescriptionText`", model.getOfferDescriptionText());
    values.put("`productActivatedDescriptionText`", model.getProductActivatedDescriptionText());
    values.put("`offerActivatedDescriptionText`", model.getOfferActivatedDescriptionText());
    values.put("`offerButtonTitle`", model.getOfferButtonTitle());
    values.put("`activationSuccessMessage`", model.getActivationSuccessMessage());
    values.put("`contextualValuesModel`", model.getContextualValuesModel());
    values.put("`bannerImagePath`", model.getBannerImagePath());
    values.put("`bannerCtaButtonTitle`", model.getBannerCtaButtonTitle());
    values.put("`storeItemType`", model.getStoreItemType());
    values.put("`isNew`", model.isNew() ? 1 : 0);
    values.put("`isFree`", model.isFree() ? 1 : 0);
    values.put("`durationText`", model.getDurationText());
    values.put("`multiBottomSheetActivationMethod`", model.getMultiBottomSheetActivationMethod());
    values.put("`htmlDescription`", model.getHtmlDescription());
    values.put("`customListTitle`", model.getCustomListTitle());
    // zone goes in as the model's numeric value; loadFromCursor later reads it back as an int.
    values.put("`zone`", model.getZone());
    values.put("`topUpImages`", model.getTopUpImages());
    values.put("`packages`", model.getPackages());
    values.put("`deals`", model.getDeals());
    values.put("`groupItemImagePath`", model.getGroupItemImagePath());
    values.put("`shortPackageMethod`", model.getShortPackageMethod());
    values.put("`hotOffer`", model.isHotOffer() ? 1 : 0);
    values.put("`awardModel`", model.getAwardModel());
    values.put("`isCoupon`", model.isCoupon() ? 1 : 0);
    values.put("`poweredByIcon`", model.getPoweredByIcon());
    // Last key; the set of keys here must match the insert column list, because no separate list
    // drives this path.
    values.put("`smallBannerCtaTitle`", model.getSmallBannerCtaTitle());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      RenewBalancePackagesDataBaseModel model) {
    // getUpdateStatementQuery starts its SET list with `id`=?, so placeholder 1 is the id and
    // every other column sits one slot higher than in the plain insert.
    databaseStatement.bindLong(1, model.getId());
    // Slots 2 to 85 follow the SET order; this method binds them directly instead of reusing
    // bindToInsertStatement, so a column change must be repeated here.
    databaseStatement.bindStringOrNull(2, model.getPackageId());
    databaseStatement.bindLong(3, model.getPosition());
    databaseStatement.bindStringOrNull(4, model.getOnlyForRatePlan());
    databaseStatement.bindStringOrNull(5, model.getTitle());
    databaseStatement.bindStringOrNull(6, model.getSuperOfferTitle());
    databaseStatement.bindStringOrNull(7, model.getSuperOfferImageName());
    databaseStatement.bindStringOrNull(8, model.getImagePath());
    databaseStatement.bindStringOrNull(9, model.getSquareImagePath());
    databaseStatement.bindStringOrNull(10, model.getBigImagePath());
    // price takes slot 11 here, one above its slot 10 in the plain insert, because the id occupies
    // slot 1.
    databaseStatement.bindDouble(11, model.getPrice());
    databaseStatement.bindStringOrNull(12, model.getShortDescription());
    databaseStatement.bindStringOrNull(13, model.getLongDescription());
    databaseStatement.bindStringOrNull(14, model.getDetails());
    databaseStatement.bindStringOrNull(15, model.getActivatemsg());
    databaseStatement.bindStringOrNull(16, model.getProcess());
    databaseStatement.bindStringOrNull(17, model.getServiceName());
    databaseStatement.bindStringOrNull(18, model.getOption());
    databaseStatement.bindStringOrNull(19, model.getRecipient());
    databaseStatement.bindStringOrNull(20, model.getContent());
    databaseStatement.bindStringOrNull(21, model.getUrl());
    databaseStatement.bindStringOrNull(22, model.getButtonTitleWebView());
    // Flags are written as 1L or 0L, the same encoding as the insert binders.
    databaseStatement.bindLong(23, model.isOpenExternalBrowser() ? 1L : 0L);
    databaseStatement.bindLong(24, model.isHasPackagePage() ? 1L : 0L);
    databaseStatement.bindLong(25, model.isHasActivationDelay() ? 1L : 0L);
    databaseStatement.bindLong(26, model.isOneTimeOffer() ? 1L : 0L);
    databaseStatement.bindStringOrNull(27, model.getCustomIdentifier());
    databaseStatement.bindStringOrNull(28, model.getCustomButtonTitle());
    databaseStatement.bindStringOrNull(29, model.getMultiButtonActivationMethod());
    databaseStatement.bindStringOrNull(30, model.getKsButtonActivationMethod());
    databaseStatement.bindStringOrNull(31, model.getBundles());
    databaseStatement.bindStringOrNull(32, model.getSchedules());
    databaseStatement.bindStringOrNull(33, model.getSuggestions());
    databaseStatement.bindLong(34, model.isRefreshBalance() ? 1L : 0L);
    databaseStatement.bindLong(35, model.getActivationDelay());
    databaseStatement.bindStringOrNull(36, model.getContextualRealTimeTriggerEvent());
    databaseStatement.bindStringOrNull(37, model.getRegistrationServiceName());
    databaseStatement.bindStringOrNull(38, model.getUnregistrationServiceName());
    databaseStatement.bindStringOrNull(39, model.getGroupUnregistrationServiceNames());
    databaseStatement.bindStringOrNull(40, model.getAction());
    databaseStatement.bindStringOrNull(41, model.getUnregistrationDescription());
    databaseStatement.bindStringOrNull(42, model.getRecentUnregistrationDescription());
    databaseStatement.bindStringOrNull(43, model.getAlreadyRegisteredDescription());
    databaseStatement.bindStringOrNull(44, model.getDesktopDeepLink());
    databaseStatement.bindStringOrNull(45, model.getMyInternetServiceName());
    // oldPrice at slot 46, one above its plain-insert slot 45.
    databaseStatement.bindDouble(46, model.getOldPrice());
    databaseStatement.bindLong(47, model.isHasDiscount() ? 1L : 0L);
    databaseStatement.bindLong(48, model.isProvisionOnline() ? 1L : 0L);
    databaseStatement.bindStringOrNull(49, model.getOnlineProvisionCommunity());
    databaseStatement.bindStringOrNull(50, model.getOnlineProvisionServiceName());
    databaseStatement.bindStringOrNull(51, model.getActivationServiceName());
    databaseStatement.bindStringOrNull(52, model.getDeactivationServiceName());
    databaseStatement.bindStringOrNull(53, model.getActivationButtonTitle());
    databaseStatement.bindStringOrNull(54, model.getDeactivationButtonTitle());
    databaseStatement.bindStringOrNull(55, model.getOfferPackageId());
    databaseStatement.bindStringOrNull(56, model.getDeactivationWarningText());
    databaseStatement.bindStringOrNull(57, model.getOfferSharingServiceName());
    databaseStatement.bindStringOrNull(58, model.getOfferServiceName());
    databaseStatement.bindStringOrNull(59, model.getButtonTitle());
    databaseStatement.bindStringOrNull(60, model.getOfferDescriptionText());
    databaseStatement.bindStringOrNull(61, model.getProductActivatedDescriptionText());
    databaseStatement.bindStringOrNull(62, model.getOfferActivatedDescriptionText());
    databaseStatement.bindStringOrNull(63, model.getOfferButtonTitle());
    databaseStatement.bindStringOrNull(64, model.getActivationSuccessMessage());
    databaseStatement.bindStringOrNull(65, model.getContextualValuesModel());
    databaseStatement.bindStringOrNull(66, model.getBannerImagePath());
    databaseStatement.bindStringOrNull(67, model.getBannerCtaButtonTitle());
    databaseStatement.bindStringOrNull(68, model.getStoreItemType());
    databaseStatement.bindLong(69, model.isNew() ? 1L : 0L);
    databaseStatement.bindLong(70, model.isFree() ? 1L : 0L);
    databaseStatement.bindStringOrNull(71, model.getDurationText());
    databaseStatement.bindStringOrNull(72, model.getMultiBottomSheetActivationMethod());
    databaseStatement.bindStringOrNull(73, model.getHtmlDescription());
    databaseStatement.bindStringOrNull(74, model.getCustomListTitle());
    // zone is bound as a long at slot 75.
    databaseStatement.bindLong(75, model.getZone());
    databaseStatement.bindStringOrNull(76, model.getTopUpImages());
    databaseStatement.bindStringOrNull(77, model.getPackages());
    databaseStatement.bindStringOrNull(78, model.getDeals());
    databaseStatement.bindStringOrNull(79, model.getGroupItemImagePath());
    databaseStatement.bindStringOrNull(80, model.getShortPackageMethod());
    databaseStatement.bindLong(81, model.isHotOffer() ? 1L : 0L);
    databaseStatement.bindStringOrNull(82, model.getAwardModel());
    databaseStatement.bindLong(83, model.isCoupon() ? 1L : 0L);
    databaseStatement.bindStringOrNull(84, model.getPoweredByIcon());
    // Slot 85 is the last SET column.
    databaseStatement.bindStringOrNull(85, model.getSmallBannerCtaTitle());
    // Placeholder 86 is the WHERE `id`=? key; with id 7 the statement runs SET `id`=7, … WHERE
    // `id`=7, so the row keeps its key and only that row changes.
    databaseStatement.bindLong(86, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      RenewBalancePackagesDataBaseModel model) {
    // The delete query has a single placeholder for the id, so this one bind is the whole argument
    // list.
    databaseStatement.bindLong(1, model.getId());
  }

  @Override
  public final boolean exists(RenewBalancePackagesDataBaseModel model,
      DatabaseWrapper databaseWrapper) {
    // A model with an id of zero or below is reported as absent at once, with no query run;
    // otherwise a SELECT COUNT over the table, restricted by the primary-key clause, reports
    // whether any matching row exists.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(RenewBalancePackagesDataBaseModel.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      RenewBalancePackagesDataBaseModel model) {
    // Builds a fresh clause on every call, so the caller may add to it without affecting later
    // calls.
    OperatorGroup clause = OperatorGroup.clause();
    // The id equality is the whole condition; no other column takes part in identifying a row.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, RenewBalancePackagesDataBaseModel model) {
    // Columns are looked up by name, not by position, so a cursor with a different column order
    // still loads; a missing or NULL id comes back as the cursor's numeric default of 0.
    model.setId(cursor.getIntOrDefault("id"));
    // getStringOrDefault yields null when the column is absent or NULL, so the model field becomes
    // null rather than an empty string.
    model.setPackageId(cursor.getStringOrDefault("packageId"));
    model.setPosition(cursor.getIntOrDefault("position"));
    model.setOnlyForRatePlan(cursor.getStringOrDefault("onlyForRatePlan"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setSuperOfferTitle(cursor.getStringOrDefault("superOfferTitle"));
    model.setSuperOfferImageName(cursor.getStringOrDefault("superOfferImageName"));
    model.setImagePath(cursor.getStringOrDefault("imagePath"));
    model.setSquareImagePath(cursor.getStringOrDefault("squareImagePath"));
    model.setBigImagePath(cursor.getStringOrDefault("bigImagePath"));
    // Read as a double to match the REAL column; a missing or NULL price yields the cursor default
    // of 0.0.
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
    // Boolean columns fall back to false when missing or NULL
    int openExternalBrowserIndex = cursor.getColumnIndex("openExternalBrowser");
    // The index check stops getBoolean from being called on a column the cursor lacks, such as in
    // a partial projection; the isNull check keeps SQL NULL from being read as a value.
    if (openExternalBrowserIndex != -1 && !cursor.isNull(openExternalBrowserIndex)) {
      // getBoolean treats the stored 1 as true and 0 as false, the reverse of the 1/0 encoding
      // used by the writers.
      model.setOpenExternalBrowser(cursor.getBoolean(openExternalBrowserIndex));
    } else {
      model.setOpenExternalBrowser(false);
    }
    int hasPackagePageIndex = cursor.getColumnIndex("hasPackagePage");
    if (hasPackagePageIndex != -1 && !cursor.isNull(hasPackagePageIndex)) {
      model.setHasPackagePage(cursor.getBoolean(hasPackagePageIndex));
    } else {
      model.setHasPackagePage(false);
    }
    // The column is looked up under its stored name isHasActivationDelay, while the value goes
    // through setHasActivationDelay; the two names must stay paired here.
    int hasActivationDelayIndex = cursor.getColumnIndex("isHasActivationDelay");
    if (hasActivationDelayIndex != -1 && !cursor.isNull(hasActivationDelayIndex)) {
      model.setHasActivationDelay(cursor.getBoolean(hasActivationDelayIndex));
    } else {
      model.setHasActivationDelay(false);
    }
    int oneTimeOfferIndex = cursor.getColumnIndex("isOneTimeOffer");
    if (oneTimeOfferIndex != -1 && !cursor.isNull(oneTimeOfferIndex)) {
      model.setOneTimeOffer(cursor.getBoolean(oneTimeOfferIndex));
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
    // Same guard pattern: only a present, non-NULL refreshBalance column is read, and otherwise
    // the flag is set to false.
    int refreshBalanceIndex = cursor.getColumnIndex("refreshBalance");
    if (refreshBalanceIndex != -1 && !cursor.isNull(refreshBalanceIndex)) {
      model.setRefreshBalance(cursor.getBoolean(refreshBalanceIndex));
    } else {
      model.setRefreshBalance(false);
    }
    // Read as a long to match how it was bound; absent or NULL gives 0.
    model.setActivationDelay(cursor.getLongOrDefault("activationDelay"));
    model.setContextualRealTimeTriggerEvent(cursor.getStringOrDefault("contextualRealTimeTriggerEvent"));
    model.setRegistrationServiceName(cursor.getStringOrDefault("registrationServiceName"));
    model.setUnregistrationServiceName(cursor.getStringOrDefault("unregistrationServiceName"));
    model.setGroupUnregistrationServiceNames(cursor.getStringOrDefault("groupUnregistrationServiceNames"));
    model.setAction(cursor.getStringOrDefault("action"));
    model.setUnregistrationDescription(cursor.getStringOrDefault("unregistrationDescription"));
    model.setRecentUnregistrationDescription(cursor.getStringOrDefault("recentUnregistrationDescription"));
    model.setAlreadyRegisteredDescription(cursor.getStringOrDefault("alreadyRegisteredDescription"));
    model.setDesktopDeepLink(cursor.getStringOrDefault("desktopDeepLink"));
    model.setMyInternetServiceName(cursor.getStringOrDefault("myInternetServiceName"));
    // Absent or NULL oldPrice reads as 0.0, the same as price.
    model.setOldPrice(cursor.getDoubleOrDefault("oldPrice"));
    // hasDiscount and provisionOnline below follow the same present-and-not-NULL check before
    // getBoolean.
    int hasDiscountIndex = cursor.getColumnIndex("hasDiscount");
    if (hasDiscountIndex != -1 && !cursor.isNull(hasDiscountIndex)) {
      model.setHasDiscount(cursor.getBoolean(hasDiscountIndex));
    } else {
      model.setHasDiscount(false);
    }
    int provisionOnlineIndex = cursor.getColumnIndex("provisionOnline");
    if (provisionOnlineIndex != -1 && !cursor.isNull(provisionOnlineIndex)) {
      model.setProvisionOnline(cursor.getBoolean(provisionOnlineIndex));
    } else {
      model.setProvisionOnline(false);
    }
    model.setOnlineProvisionCommunity(cursor.getStringOrDefault("onlineProvisionCommunity"));
    model.setOnlineProvisionServiceName(cursor.getStringOrDefault("onlineProvisionServiceName"));
    model.setActivationServiceName(cursor.getStringOrDefault("activationServiceName"));
    model.setDeactivationServiceName(cursor.getStringOrDefault("deactivationServiceName"));
    model.setActivationButtonTitle(cursor.getStringOrDefault("activationButtonTitle"));
    model.setDeactivationButtonTitle(cursor.getStringOrDefault("deactivationButtonTitle"));
    model.setOfferPackageId(cursor.getStringOrDefault("offerPackageId"));
    model.setDeactivationWarningText(cursor.getStringOrDefault("deactivationWarningText"));
    model.setOfferSharingServiceName(cursor.getStringOrDefault("offerSharingServiceName"));
    model.setOfferServiceName(cursor.getStringOrDefault("offerServiceName"));
    model.setButtonTitle(cursor.getStringOrDefault("buttonTitle"));
    model.setOfferDescriptionText(cursor.getStringOrDefault("offerDescriptionText"));
    model.setProductActivatedDescriptionText(cursor.getStringOrDefault("productActivatedDescriptionText"));
    model.setOfferActivatedDescriptionText(cursor.getStringOrDefault("offerActivatedDescriptionText"));
    model.setOfferButtonTitle(cursor.getStringOrDefault("offerButtonTitle"));
    model.setActivationSuccessMessage(cursor.getStringOrDefault("activationSuccessMessage"));
    model.setContextualValuesModel(cursor.getStringOrDefault("contextualValuesModel"));
    model.setBannerImagePath(cursor.getStringOrDefault("bannerImagePath"));
    model.setBannerCtaButtonTitle(cursor.getStringOrDefault("bannerCtaButtonTitle"));
    model.setStoreItemType(cursor.getStringOrDefault("storeItemType"));
    // isNew is loaded through setNew, falling back to false when the column is missing or NULL.
    int isNewIndex = cursor.getColumnIndex("isNew");
    if (isNewIndex != -1 && !cursor.isNull(isNewIndex)) {
      model.setNew(cursor.getBoolean(isNewIndex));
    } else {
      model.setNew(false);
    }
    int isFreeIndex = cursor.getColumnIndex("isFree");
    if (isFreeIndex != -1 && !cursor.isNull(isFreeIndex)) {
      model.setFree(cursor.getBoolean(isFreeIndex));
    } else {
      model.setFree(false);
    }
    model.setDurationText(cursor.getStringOrDefault("durationText"));
    model.setMultiBottomSheetActivationMethod(cursor.getStringOrDefault("multiBottomSheetActivationMethod"));
    model.setHtmlDescription(cursor.getStringOrDefault("htmlDescription"));
    model.setCustomListTitle(cursor.getStringOrDefault("customListTitle"));
    // zone is read as an int even though the writers bind a long, so values outside the int range
    // would not read back unchanged.
    model.setZone(cursor.getIntOrDefault("zone"));
    model.setTopUpImages(cursor.getStringOrDefault("topUpImages"));
    model.setPackages(cursor.getStringOrDefault("packages"));
    model.setDeals(cursor.getStringOrDefault("deals"));
    model.setGroupItemImagePath(cursor.getStringOrDefault("groupItemImagePath"));
    model.setShortPackageMethod(cursor.getStringOrDefault("shortPackageMethod"));
    // hotOffer and isCoupon below use the same guarded boolean read as the earlier flags.
    int hotOfferIndex = cursor.getColumnIndex("hotOffer");
    if (hotOfferIndex != -1 && !cursor.isNull(hotOfferIndex)) {
      model.setHotOffer(cursor.getBoolean(hotOfferIndex));
    } else {
      model.setHotOffer(false);
    }
    model.setAwardModel(cursor.getStringOrDefault("awardModel"));
    int isCouponIndex = cursor.getColumnIndex("isCoupon");
    if (isCouponIndex != -1 && !cursor.isNull(isCouponIndex)) {
      model.setCoupon(cursor.getBoolean(isCouponIndex));
    } else {
      model.setCoupon(false);
    }
    model.setPoweredByIcon(cursor.getStringOrDefault("poweredByIcon"));
    // Last column; every field is assigned on each call, so a reused model instance keeps nothing
    // from the previous row.
    model.setSmallBannerCtaTitle(cursor.getStringOrDefault("smallBannerCtaTitle"));
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out `id` so SQLite assigns it; it has 84 placeholders, filled by
    // bindToInsertStatement with start 0. OR IGNORE means a row that breaks a constraint is
    // skipped without an error.
    return "INSERT OR IGNORE INTO `RenewBalancePackagesDataBaseModel`(`packageId`,`position`,`onlyForRatePlan`,`title`,`superOfferTitle`,`superOfferImageName`,`imagePath`,`squareImagePath`,`bigImagePath`,`price`,`shortDescription`,`longDescription`,`details`,`activatemsg`,`process`,`serviceName`,`option`,`recipient`,`content`,`url`,`buttonTitleWebView`,`openExternalBrowser`,`hasPackagePage`,`isHasActivationDelay`,`isOneTimeOffer`,`customIdentifier`,`customButtonTitle`,`multiButtonActivationMethod`,`ksButtonActivationMethod`,`bundles`,`schedules`,`suggestions`,`refreshBalance`,`activationDelay`,`contextualRealTimeTriggerEvent`,`registrationServiceName`,`unregistrationServiceName`,`groupUnregistrationServiceNames`,`action`,`unregistrationDescription`,`recentUnregistrationDescription`,`alreadyRegisteredDescription`,`desktopDeepLink`,`myInternetServiceName`,`oldPrice`,`hasDiscount`,`provisionOnline`,`onlineProvisionCommunity`,`onlineProvisionServiceName`,`activationServiceName`,`deactivationServiceName`,`activationButtonTitle`,`deactivationButtonTitle`,`offerPackageId`,`deactivationWarningText`,`offerSharingServiceName`,`offerServiceName`,`buttonTitle`,`offerDescriptionText`,`productActivatedDescriptionText`,`offerActivatedDescriptionText`,`offerButtonTitle`,`activationSuccessMessage`,`contextualValuesModel`,`bannerImagePath`,`bannerCtaButtonTitle`,`storeItemType`,`isNew`,`isFree`,`durationText`,`multiBottomSheetActivationMethod`,`htmlDescription`,`customListTitle`,`zone`,`topUpImages`,`packages`,`deals`,`groupItemImagePath`,`shortPackageMethod`,`hotOffer`,`awardModel`,`isCoupon`,`poweredByIcon`,`smallBannerCtaTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET list begins with `id` and ends with the WHERE key, 86 placeholders in all, matching
    // bindToUpdateStatement. OR REPLACE makes SQLite delete any other row that conflicts with the
    // new values before writing this one.
    return "UPDATE OR REPLACE `RenewBalancePackagesDataBaseModel` SET `id`=?,`packageId`=?,`position`=?,`onlyForRatePlan`=?,`title`=?,`superOfferTitle`=?,`superOfferImageName`=?,`imagePath`=?,`squareImagePath`=?,`bigImagePath`=?,`price`=?,`shortDescription`=?,`longDescription`=?,`details`=?,`activatemsg`=?,`process`=?,`serviceName`=?,`option`=?,`recipient`=?,`content`=?,`url`=?,`buttonTitleWebView`=?,`openExternalBrowser`=?,`hasPackagePage`=?,`isHasActivationDelay`=?,`isOneTimeOffer`=?,`customIdentifier`=?,`customButtonTitle`=?,`multiButtonActivationMethod`=?,`ksButtonActivationMethod`=?,`bundles`=?,`schedules`=?,`suggestions`=?,`refreshBalance`=?,`activationDelay`=?,`contextualRealTimeTriggerEvent`=?,`registrationServiceName`=?,`unregistrationServiceName`=?,`groupUnregistrationServiceNames`=?,`action`=?,`unregistrationDescription`=?,`recentUnregistrationDescription`=?,`alreadyRegisteredDescription`=?,`desktopDeepLink`=?,`myInternetServiceName`=?,`oldPrice`=?,`hasDiscount`=?,`provisionOnline`=?,`onlineProvisionCommunity`=?,`onlineProvisionServiceName`=?,`activationServiceName`=?,`deactivationServiceName`=?,`activationButtonTitle`=?,`deactivationButtonTitle`=?,`offerPackageId`=?,`deactivationWarningText`=?,`offerSharingServiceName`=?,`offerServiceName`=?,`buttonTitle`=?,`offerDescriptionText`=?,`productActivatedDescriptionText`=?,`offerActivatedDescriptionText`=?,`offerButtonTitle`=?,`activationSuccessMessage`=?,`contextualValuesModel`=?,`bannerImagePath`=?,`bannerCtaButtonTitle`=?,`storeItemType`=?,`isNew`=?,`isFree`=?,`durationText`=?,`multiBottomSheetActivationMethod`=?,`htmlDescription`=?,`customListTitle`=?,`zone`=?,`topUpImages`=?,`packages`=?,`deals`=?,`groupItemImagePath`=?,`shortPackageMethod`=?,`hotOffer`=?,`awardModel`=?,`isCoupon`=?,`poweredByIcon`=?,`smallBannerCtaTitle`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // One placeholder, filled by bindToDeleteStatement with the model's id.
    return "DELETE FROM `RenewBalancePackagesDataBaseModel` WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same as the plain insert but with `id` as the first column and 85 placeholders, matching
    // bindToStatement; with OR IGNORE, inserting an id that already exists leaves the stored row
    // unchanged.
    return "INSERT OR IGNORE INTO `RenewBalancePackagesDataBaseModel`(`id`,`packageId`,`position`,`onlyForRatePlan`,`title`,`superOfferTitle`,`superOfferImageName`,`imagePath`,`squareImagePath`,`bigImagePath`,`price`,`shortDescription`,`longDescription`,`details`,`activatemsg`,`process`,`serviceName`,`option`,`recipient`,`content`,`url`,`buttonTitleWebView`,`openExternalBrowser`,`hasPackagePage`,`isHasActivationDelay`,`isOneTimeOffer`,`customIdentifier`,`customButtonTitle`,`multiButtonActivationMethod`,`ksButtonActivationMethod`,`bundles`,`schedules`,`suggestions`,`refreshBalance`,`activationDelay`,`contextualRealTimeTriggerEvent`,`registrationServiceName`,`unregistrationServiceName`,`groupUnregistrationServiceNames`,`action`,`unregistrationDescription`,`recentUnregistrationDescription`,`alreadyRegisteredDescription`,`desktopDeepLink`,`myInternetServiceName`,`oldPrice`,`hasDiscount`,`provisionOnline`,`onlineProvisionCommunity`,`onlineProvisionServiceName`,`activationServiceName`,`deactivationServiceName`,`activationButtonTitle`,`deactivationButtonTitle`,`offerPackageId`,`deactivationWarningText`,`offerSharingServiceName`,`offerServiceName`,`buttonTitle`,`offerDescriptionText`,`productActivatedDescriptionText`,`offerActivatedDescriptionText`,`offerButtonTitle`,`activationSuccessMessage`,`contextualValuesModel`,`bannerImagePath`,`bannerCtaButtonTitle`,`storeItemType`,`isNew`,`isFree`,`durationText`,`multiBottomSheetActivationMethod`,`htmlDescription`,`customListTitle`,`zone`,`topUpImages`,`packages`,`deals`,`groupItemImagePath`,`shortPackageMethod`,`hotOffer`,`awardModel`,`isCoupon`,`poweredByIcon`,`smallBannerCtaTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // Matches the OR REPLACE written into the update SQL.
    return ConflictAction.REPLACE;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // Matches the OR IGNORE written into both insert SQL strings.
    return ConflictAction.IGNORE;
  }

  @Override
  public final RenewBalancePackagesDataBaseModel newInstance() {
    // Builds an empty model through the no-argument constructor, which loadFromCursor then fills.
    return new RenewBalancePackagesDataBaseModel();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Returns the shared static array itself, not a copy.
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final ModelSaver<RenewBalancePackagesDataBaseModel> createSingleModelSaver() {
    // The auto-increment saver relies on getAutoIncrementingId and updateAutoIncrement above to
    // detect a model without an id and to store the id SQLite generates for it.
    return new AutoIncrementModelSaver<>();
  }
}
