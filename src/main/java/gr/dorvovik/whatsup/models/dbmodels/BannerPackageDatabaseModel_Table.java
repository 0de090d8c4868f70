/*
 * Translates between BannerPackageDatabaseModel objects and rows of its SQLite table for the
 * DBFlow library. It names each column as a Property for queries, binds model values into insert,
 * update and delete statements, fills ContentValues, and reads a cursor row back into a model. The
 * statements come in three shapes: an insert without `id`, so SQLite picks the key and
 * updateAutoIncrement writes it back; a full insert with `id` first; and an update that sets every
 * column and ends with WHERE id=?. Booleans travel as 1 or 0, the last display date through the
 * database's Date converter, everything else as its plain value.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

/**
 * Maps BannerPackageDatabaseModel to the `BannerPackageDatabaseModel` SQLite table: `id` plus 104 data columns. The column order of
 * ALL_COLUMN_PROPERTIES, the queries, the bind methods and loadFromCursor is the same everywhere.
 */
public final class BannerPackageDatabaseModel_Table extends ModelAdapter<BannerPackageDatabaseModel> {
  /**
   * The autoincrementing primary key; getPrimaryConditionClause, exists and the delete and update
   * WHERE clauses all match on this column alone.
   */
  public static final Property<Integer> id = new Property<Integer>(BannerPackageDatabaseModel.class, "id");

  /**
   * Each Property below names one column for building queries, such as packageId.eq(value) in a
   * where clause; its Java type follows the model's field, while the SQL type of the column is set
   * in getCreationQuery.
   */
  public static final Property<String> packageId = new Property<String>(BannerPackageDatabaseModel.class, "packageId");

  public static final Property<String> offerMessage = new Property<String>(BannerPackageDatabaseModel.class, "offerMessage");

  public static final Property<String> offerServiceName = new Property<String>(BannerPackageDatabaseModel.class, "offerServiceName");

  public static final Property<String> registrationServiceName = new Property<String>(BannerPackageDatabaseModel.class, "registrationServiceName");

  /**
   * Boolean in the model, INTEGER 1 or 0 in the table; the bind methods convert on the way in and
   * loadFromCursor on the way out.
   */
  public static final Property<Boolean> presented = new Property<Boolean>(BannerPackageDatabaseModel.class, "presented");

  /**
   * An int in the model, bound with bindLong and read back with getIntOrDefault, so an absent or
   * NULL value loads as 0.
   */
  public static final Property<Integer> position = new Property<Integer>(BannerPackageDatabaseModel.class, "position");

  public static final Property<String> title = new Property<String>(BannerPackageDatabaseModel.class, "title");

  public static final Property<String> superOfferTitle = new Property<String>(BannerPackageDatabaseModel.class, "superOfferTitle");

  public static final Property<String> imagePath = new Property<String>(BannerPackageDatabaseModel.class, "imagePath");

  public static final Property<String> squareImagePath = new Property<String>(BannerPackageDatabaseModel.class, "squareImagePath");

  public static final Property<String> bigImagePath = new Property<String>(BannerPackageDatabaseModel.class, "bigImagePath");

  public static final Property<String> superOfferImageName = new Property<String>(BannerPackageDatabaseModel.class, "superOfferImageName");

  /**
   * A REAL column; the model's value is bound with bindDouble and read with getDoubleOrDefault,
   * which gives 0.0 for NULL.
   */
  public static final Property<Double> price = new Property<Double>(BannerPackageDatabaseModel.class, "price");

  public static final Property<String> shortDescription = new Property<String>(BannerPackageDatabaseModel.class, "shortDescription");

  public static final Property<String> longDescription = new Property<String>(BannerPackageDatabaseModel.class, "longDescription");

  public static final Property<String> details = new Property<String>(BannerPackageDatabaseModel.class, "details");

  /**
   * The column and the property keep the lower-case name activatemsg exactly as written;
   * getProperty and the cursor lookup must use that spelling.
   */
  public static final Property<String> activatemsg = new Property<String>(BannerPackageDatabaseModel.class, "activatemsg");

  public static final Property<String> action = new Property<String>(BannerPackageDatabaseModel.class, "action");

  public static final Property<String> secondaryPackageInfo = new Property<String>(BannerPackageDatabaseModel.class, "secondaryPackageInfo");

  public static final Property<String> activationSuccessMessage = new Property<String>(BannerPackageDatabaseModel.class, "activationSuccessMessage");

  public static final Property<String> process = new Property<String>(BannerPackageDatabaseModel.class, "process");

  public static final Property<String> serviceName = new Property<String>(BannerPackageDatabaseModel.class, "serviceName");

  public static final Property<String> option = new Property<String>(BannerPackageDatabaseModel.class, "option");

  public static final Property<String> recipient = new Property<String>(BannerPackageDatabaseModel.class, "recipient");

  public static final Property<String> content = new Property<String>(BannerPackageDatabaseModel.class, "content");

  public static final Property<String> url = new Property<String>(BannerPackageDatabaseModel.class, "url");

  public static final Property<String> customIdentifier = new Property<String>(BannerPackageDatabaseModel.class, "customIdentifier");

  public static final Property<String> customButtonTitle = new Property<String>(BannerPackageDatabaseModel.class, "customButtonTitle");

  public static final Property<String> customListTitle = new Property<String>(BannerPackageDatabaseModel.class, "customListTitle");

  /**
   * awardModel and, further on, contextualValuesModel are TEXT columns despite the Model suffix:
   * the adapter binds and reads them as Strings.
   */
  public static final Property<String> awardModel = new Property<String>(BannerPackageDatabaseModel.class, "awardModel");

  public static final Property<String> buttonTitle = new Property<String>(BannerPackageDatabaseModel.class, "buttonTitle");

  public static final Property<String> buttonTitleDownload = new Property<String>(BannerPackageDatabaseModel.class, "buttonTitleDownload");

  public static final Property<String> buttonTitleOpen = new Property<String>(BannerPackageDatabaseModel.class, "buttonTitleOpen");

  public static final Property<String> deactivationWarningText = new Property<String>(BannerPackageDatabaseModel.class, "deactivationWarningText");

  public static final Property<String> deactivationButtonTitle = new Property<String>(BannerPackageDatabaseModel.class, "deactivationButtonTitle");

  public static final Property<String> offerButtonTitle = new Property<String>(BannerPackageDatabaseModel.class, "offerButtonTitle");

  public static final Property<String> myInternetServiceName = new Property<String>(BannerPackageDatabaseModel.class, "myInternetServiceName");

  public static final Property<Boolean> provisionOnline = new Property<Boolean>(BannerPackageDatabaseModel.class, "provisionOnline");

  public static final Property<String> onlineProvisionCommunity = new Property<String>(BannerPackageDatabaseModel.class, "onlineProvisionCommunity");

  public static final Property<String> onlineProvisionServiceName = new Property<String>(BannerPackageDatabaseModel.class, "onlineProvisionServiceName");

  public static final Property<String> alertText = new Property<String>(BannerPackageDatabaseModel.class, "alertText");

  public static final Property<String> htmlAlertText = new Property<String>(BannerPackageDatabaseModel.class, "htmlAlertText");

  public static final Property<String> buttonTitleWebView = new Property<String>(BannerPackageDatabaseModel.class, "buttonTitleWebView");

  public static final Property<Boolean> hasPackagePage = new Property<Boolean>(BannerPackageDatabaseModel.class, "hasPackagePage");

  public static final Property<Boolean> openExternalBrowser = new Property<Boolean>(BannerPackageDatabaseModel.class, "openExternalBrowser");

  /**
   * packages, deals, extraOffer, bundles, schedules and suggestions are each one TEXT column
   * holding whatever String the model gives; this adapter does not parse their contents.
   */
  public static final Property<String> packages = new Property<String>(BannerPackageDatabaseModel.class, "packages");

  public static final Property<String> deals = new Property<String>(BannerPackageDatabaseModel.class, "deals");

  public static final Property<String> extraOffer = new Property<String>(BannerPackageDatabaseModel.class, "extraOffer");

  public static final Property<String> onlyForPhonePlan = new Property<String>(BannerPackageDatabaseModel.class, "onlyForPhonePlan");

  public static final Property<String> customInfo = new Property<String>(BannerPackageDatabaseModel.class, "customInfo");

  public static final Property<String> bundles = new Property<String>(BannerPackageDatabaseModel.class, "bundles");

  public static final Property<String> schedules = new Property<String>(BannerPackageDatabaseModel.class, "schedules");

  public static final Property<String> suggestions = new Property<String>(BannerPackageDatabaseModel.class, "suggestions");

  /**
   * The property and column keep the name isHasActivationDelay, while the model's accessors are
   * isHasActivationDelay and setHasActivationDelay.
   */
  public static final Property<Boolean> isHasActivationDelay = new Property<Boolean>(BannerPackageDatabaseModel.class, "isHasActivationDelay");

  public static final Property<Boolean> isOneTimeOffer = new Property<Boolean>(BannerPackageDatabaseModel.class, "isOneTimeOffer");

  public static final Property<Boolean> bannerPrevails = new Property<Boolean>(BannerPackageDatabaseModel.class, "bannerPrevails");

  public static final Property<Boolean> refreshBalance = new Property<Boolean>(BannerPackageDatabaseModel.class, "refreshBalance");

  /**
   * The only Property<Long>; bound with bindLong and read with getLongOrDefault, so NULL loads as
   * 0.
   */
  public static final Property<Long> activationDelay = new Property<Long>(BannerPackageDatabaseModel.class, "activationDelay");

  public static final Property<String> bannerTitle = new Property<String>(BannerPackageDatabaseModel.class, "bannerTitle");

  public static final Property<String> activationServiceName = new Property<String>(BannerPackageDatabaseModel.class, "activationServiceName");

  public static final Property<String> deactivationServiceName = new Property<String>(BannerPackageDatabaseModel.class, "deactivationServiceName");

  public static final Property<String> offerPackageId = new Property<String>(BannerPackageDatabaseModel.class, "offerPackageId");

  public static final Property<String> unregistrationDescription = new Property<String>(BannerPackageDatabaseModel.class, "unregistrationDescription");

  public static final Property<String> recentUnregistrationDescription = new Property<String>(BannerPackageDatabaseModel.class, "recentUnregistrationDescription");

  public static final Property<String> alreadyRegisteredDescription = new Property<String>(BannerPackageDatabaseModel.class, "alreadyRegisteredDescription");

  public static final Property<String> availableOnlyForUserLists = new Property<String>(BannerPackageDatabaseModel.class, "availableOnlyForUserLists");

  public static final Property<String> notAvailableOnlyForUserLists = new Property<String>(BannerPackageDatabaseModel.class, "notAvailableOnlyForUserLists");

  public static final Property<String> offerDescriptionText = new Property<String>(BannerPackageDatabaseModel.class, "offerDescriptionText");

  public static final Property<String> productActivatedDescriptionText = new Property<String>(BannerPackageDatabaseModel.class, "productActivatedDescriptionText");

  public static final Property<String> offerActivatedDescriptionText = new Property<String>(BannerPackageDatabaseModel.class, "offerActivatedDescriptionText");

  public static final Property<String> offerSharingServiceName = new Property<String>(BannerPackageDatabaseModel.class, "offerSharingServiceName");

  public static final Property<String> activationButtonTitle = new Property<String>(BannerPackageDatabaseModel.class, "activationButtonTitle");

  public static final Property<String> multiButtonActivationMethod = new Property<String>(BannerPackageDatabaseModel.class, "multiButtonActivationMethod");

  public static final Property<String> ksButtonActivationMethod = new Property<String>(BannerPackageDatabaseModel.class, "ksButtonActivationMethod");

  public static final Property<String> shortPackageMethod = new Property<String>(BannerPackageDatabaseModel.class, "shortPackageMethod");

  public static final Property<String> multiBottomSheetActivationMethod = new Property<String>(BannerPackageDatabaseModel.class, "multiBottomSheetActivationMethod");

  public static final Property<String> desktopDeepLink = new Property<String>(BannerPackageDatabaseModel.class, "desktopDeepLink");

  public static final Property<String> unregistrationServiceName = new Property<String>(BannerPackageDatabaseModel.class, "unregistrationServiceName");

  public static final Property<String> groupUnregistrationServiceNames = new Property<String>(BannerPackageDatabaseModel.class, "groupUnregistrationServiceNames");

  public static final Property<String> playStoreUrl = new Property<String>(BannerPackageDatabaseModel.class, "playStoreUrl");

  public static final Property<String> fallbackWebUrl = new Property<String>(BannerPackageDatabaseModel.class, "fallbackWebUrl");

  /**
   * A separate column from openExternalBrowser; each has its own bind offset (82 here, 45 there)
   * and its own cursor read, so the two flags never share a value.
   */
  public static final Property<Boolean> useExternalBrowser = new Property<Boolean>(BannerPackageDatabaseModel.class, "useExternalBrowser");

  /**
   * This counter and the next three are INTEGER columns bound with bindLong and read with
   * getIntOrDefault.
   */
  public static final Property<Integer> bannerTotalDisplayTimes = new Property<Integer>(BannerPackageDatabaseModel.class, "bannerTotalDisplayTimes");

  public static final Property<Integer> bannerDelayDays = new Property<Integer>(BannerPackageDatabaseModel.class, "bannerDelayDays");

  public static final Property<Integer> bannerIgnoreTimes = new Property<Integer>(BannerPackageDatabaseModel.class, "bannerIgnoreTimes");

  public static final Property<Integer> displays = new Property<Integer>(BannerPackageDatabaseModel.class, "displays");

  /**
   * Stored as a Long, held as a Date. The getter fetches the DateConverter from the adapter
   * FlowManager has for the model class and casts it to this class, so the property can convert
   * values only once this table adapter is the one registered; any other adapter makes the cast
   * throw.
   */
  public static final TypeConvertedProperty<Long, Date> lastDisplayDate = new TypeConvertedProperty<Long, Date>(BannerPackageDatabaseModel.class, "lastDisplayDate", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        // Asks FlowManager for the adapter on each call and reads its converter field, the same
        // instance that the bind and load methods use.
        return ((BannerPackageDatabaseModel_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
      }
    });

  /**
   * A second REAL column, bound and loaded the same way as price.
   */
  public static final Property<Double> oldPrice = new Property<Double>(BannerPackageDatabaseModel.class, "oldPrice");

  public static final Property<Boolean> hasDiscount = new Property<Boolean>(BannerPackageDatabaseModel.class, "hasDiscount");

  public static final Property<String> bannerCtaButtonTitle = new Property<String>(BannerPackageDatabaseModel.class, "bannerCtaButtonTitle");

  public static final Property<String> bannerImagePath = new Property<String>(BannerPackageDatabaseModel.class, "bannerImagePath");

  public static final Property<String> contextualValuesModel = new Property<String>(BannerPackageDatabaseModel.class, "contextualValuesModel");

  public static final Property<String> storeItemType = new Property<String>(BannerPackageDatabaseModel.class, "storeItemType");

  /**
   * isFree and isNew keep the is prefix in the column name, while the model's setters are setFree
   * and setNew.
   */
  public static final Property<Boolean> isFree = new Property<Boolean>(BannerPackageDatabaseModel.class, "isFree");

  public static final Property<Boolean> isNew = new Property<Boolean>(BannerPackageDatabaseModel.class, "isNew");

  public static final Property<String> durationText = new Property<String>(BannerPackageDatabaseModel.class, "durationText");

  public static final Property<String> htmlDescription = new Property<String>(BannerPackageDatabaseModel.class, "htmlDescription");

  public static final Property<Integer> zone = new Property<Integer>(BannerPackageDatabaseModel.class, "zone");

  public static final Property<String> groupItemImagePath = new Property<String>(BannerPackageDatabaseModel.class, "groupItemImagePath");

  public static final Property<String> topUpImages = new Property<String>(BannerPackageDatabaseModel.class, "topUpImages");

  public static final Property<Boolean> hotOffer = new Property<Boolean>(BannerPackageDatabaseModel.class, "hotOffer");

  public static final Property<Boolean> isCoupon = new Property<Boolean>(BannerPackageDatabaseModel.class, "isCoupon");

  public static final Property<String> poweredByIcon = new Property<String>(BannerPackageDatabaseModel.class, "poweredByIcon");

  public static final Property<String> smallBannerCtaTitle = new Property<String>(BannerPackageDatabaseModel.class, "smallBannerCtaTitle");

  /**
   * Every column in table order: id first, then the 104 data columns in the order of
   * bindToInsertStatement's offsets 1 to 104. A new column needs an entry here, a bind at the
   * matching offset in both bind methods, a getProperty case, a place at the same position in all
   * four column-listing query strings, and a read in loadFromCursor; it also moves the update's
   * WHERE index from 106 to 107.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,packageId,offerMessage,offerServiceName,registrationServiceName,presented,position,title,superOfferTitle,imagePath,squareImagePath,bigImagePath,superOfferImageName,price,shortDescription,longDescription,details,activatemsg,action,secondaryPackageInfo,activationSuccessMessage,process,serviceName,option,recipient,content,url,customIdentifier,customButtonTitle,customListTitle,awardModel,buttonTitle,buttonTitleDownload,buttonTitleOpen,deactivationWarningText,deactivationButtonTitle,offerButtonTitle,myInternetServiceName,provisionOnline,onlineProvisionCommunity,onlineProvisionServiceName,alertText,htmlAlertText,buttonTitleWebView,hasPackagePage,openExternalBrowser,packages,deals,extraOffer,onlyForPhonePlan,customInfo,bundles,schedules,suggestions,isHasActivationDelay,isOneTimeOffer,bannerPrevails,refreshBalance,activationDelay,bannerTitle,activationServiceName,deactivationServiceName,offerPackageId,unregistrationDescription,recentUnregistrationDescription,alreadyRegisteredDescription,availableOnlyForUserLists,notAvailableOnlyForUserLists,offerDescriptionText,productActivatedDescriptionText,offerActivatedDescriptionText,offerSharingServiceName,activationButtonTitle,multiButtonActivationMethod,ksButtonActivationMethod,shortPackageMethod,multiBottomSheetActivationMethod,desktopDeepLink,unregistrationServiceName,groupUnregistrationServiceNames,playStoreUrl,fallbackWebUrl,useExternalBrowser,bannerTotalDisplayTimes,bannerDelayDays,bannerIgnoreTimes,displays,lastDisplayDate,oldPrice,hasDiscount,bannerCtaButtonTitle,bannerImagePath,contextualValuesModel,storeItemType,isFree,isNew,durationText,htmlDescription,zone,groupItemImagePath,topUpImages,hotOffer,isCoupon,poweredByIcon,smallBannerCtaTitle};

  /**
   * The database's Date converter, taken once in the constructor; lastDisplayDate's binds and
   * loads, and the static lastDisplayDate property, all go through this one instance.
   */
  private final DateConverter global_typeConverterDateConverter;

  /**
   * Receives the holder of type converters and the database definition; the holder's converter for
   * Date must be a DateConverter, or the cast below throws ClassCastException while the adapter is
   * built.
   */
  public BannerPackageDatabaseModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<BannerPackageDatabaseModel> getModelClass() {
    return BannerPackageDatabaseModel.class;
  }

  @Override
  public final String getTableName() {
    // Quoted with backticks, the same form the query strings use for this table.
    return "`BannerPackageDatabaseModel`";
  }

  /**
   * Returns the shared static array itself, not a copy, so any change a caller made to its entries
   * would apply to every later use.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Binds the 104 data columns, everything but id, to positions start+1 through start+104;
   * statement positions count from 1. With start 0 they fill the 104 placeholders of
   * getInsertStatementQuery; bindToStatement and bindToUpdateStatement pass 1 so the data follows
   * id at position 1.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BannerPackageDatabaseModel model, int start) {
    // packageId is the first data column, so it lands at position 1 in the id-less insert and at
    // position 2 when id comes first.
    statement.bindStringOrNull(start + 1, model.getPackageId());
    statement.bindStringOrNull(start + 2, model.getOfferMessage());
    statement.bindStringOrNull(start + 3, model.getOfferServiceName());
    statement.bindStringOrNull(start + 4, model.getRegistrationServiceName());
    // Booleans become 1L or 0L; a model with presented true writes 1, which loadFromCursor reads
    // back as true. In an update this is position 1+5 = 6, the sixth placeholder, `presented`=?.
    statement.bindLong(start + 5, model.isPresented() ? 1L : 0L);
    // The int position widens to long for bindLong; reading it back narrows again through
    // getIntOrDefault.
    statement.bindLong(start + 6, model.getPosition());
    statement.bindStringOrNull(start + 7, model.getTitle());
    statement.bindStringOrNull(start + 8, model.getSuperOfferTitle());
    statement.bindStringOrNull(start + 9, model.getImagePath());
    statement.bindStringOrNull(start + 10, model.getSquareImagePath());
    statement.bindStringOrNull(start + 11, model.getBigImagePath());
    statement.bindStringOrNull(start + 12, model.getSuperOfferImageName());
    // price is bound as a double; unlike the String columns, this bind has no null path.
    statement.bindDouble(start + 13, model.getPrice());
    statement.bindStringOrNull(start + 14, model.getShortDescription());
    statement.bindStringOrNull(start + 15, model.getLongDescription());
    statement.bindStringOrNull(start + 16, model.getDetails());
    // activatemsg at offset 17 follows the spelling of its column; its place among the texts is
    // fixed only by this offset.
    statement.bindStringOrNull(start + 17, model.getActivatemsg());
    statement.bindStringOrNull(start + 18, model.getAction());
    statement.bindStringOrNull(start + 19, model.getSecondaryPackageInfo());
    statement.bindStringOrNull(start + 20, model.getActivationSuccessMessage());
    statement.bindStringOrNull(start + 21, model.getProcess());
    statement.bindStringOrNull(start + 22, model.getServiceName());
    statement.bindStringOrNull(start + 23, model.getOption());
    statement.bindStringOrNull(start + 24, model.getRecipient());
    statement.bindStringOrNull(start + 25, model.getContent());
    // url at offset 26 is one of several link columns; desktopDeepLink, playStoreUrl and
    // fallbackWebUrl come later at offsets 77, 80 and 81.
    statement.bindStringOrNull(start + 26, model.getUrl());
    statement.bindStringOrNull(start + 27, model.getCustomIdentifier());
    statement.bindStringOrNull(start + 28, model.getCustomButtonTitle());
    statement.bindStringOrNull(start + 29, model.getCustomListTitle());
    statement.bindStringOrNull(start + 30, model.getAwardModel());
    statement.bindStringOrNull(start + 31, model.getButtonTitle());
    statement.bindStringOrNull(start + 32, model.getButtonTitleDownload());
    statement.bindStringOrNull(start + 33, model.getButtonTitleOpen());
    statement.bindStringOrNull(start + 34, model.getDeactivationWarningText());
    statement.bindStringOrNull(start + 35, model.getDeactivationButtonTitle());
    statement.bindStringOrNull(start + 36, model.getOfferButtonTitle());
    statement.bindStringOrNull(start + 37, model.getMyInternetServiceName());
    statement.bindLong(start + 38, model.isProvisionOnline() ? 1L : 0L);
    statement.bindStringOrNull(start + 39, model.getOnlineProvisionCommunity());
    statement.bindStringOrNull(start + 40, model.getOnlineProvisionServiceName());
    statement.bindStringOrNull(start + 41, model.getAlertText());
    statement.bindStringOrNull(start + 42, model.getHtmlAlertText());
    statement.bindStringOrNull(start + 43, model.getButtonTitleWebView());
    // hasPackagePage and openExternalBrowser at offsets 44 and 45 are neighbouring booleans;
    // swapping these two lines would swap the stored flags with no error, since both hold 0 or 1.
    statement.bindLong(start + 44, model.isHasPackagePage() ? 1L : 0L);
    statement.bindLong(start + 45, model.isOpenExternalBrowser() ? 1L : 0L);
    statement.bindStringOrNull(start + 46, model.getPackages());
    statement.bindStringOrNull(start + 47, model.getDeals());
    statement.bindStringOrNull(start + 48, model.getExtraOffer());
    statement.bindStringOrNull(start + 49, model.getOnlyForPhonePlan());
    statement.bindStringOrNull(start + 50, model.getCustomInfo());
    statement.bindStringOrNull(start + 51, model.getBundles());
    statement.bindStringOrNull(start + 52, model.getSchedules());
    statement.bindStringOrNull(start + 53, model.getSuggestions());
    // Four booleans in a row at offsets 54 to 57, in the same order as isHasActivationDelay,
    // isOneTimeOffer, bannerPrevails and refreshBalance in the query strings.
    statement.bindLong(start + 54, model.isHasActivationDelay() ? 1L : 0L);
    statement.bindLong(start + 55, model.isOneTimeOffer() ? 1L : 0L);
    statement.bindLong(start + 56, model.isBannerPrevails() ? 1L : 0L);
    statement.bindLong(start + 57, model.isRefreshBalance() ? 1L : 0L);
    // Offset 58 and the 58th entry of the id-less insert's column list must stay in step; a shift
    // here would store each later value in its neighbour's column.
    statement.bindLong(start + 58, model.getActivationDelay());
    statement.bindStringOrNull(start + 59, model.getBannerTitle());
    statement.bindStringOrNull(start + 60, model.getActivationServiceName());
    statement.bindStringOrNull(start + 61, model.getDeactivationServiceName());
    statement.bindStringOrNull(start + 62, model.getOfferPackageId());
    statement.bindStringOrNull(start + 63, model.getUnregistrationDescription());
    statement.bindStringOrNull(start + 64, model.getRecentUnregistrationDescription());
    statement.bindStringOrNull(start + 65, model.getAlreadyRegisteredDescription());
    statement.bindStringOrNull(start + 66, model.getAvailableOnlyForUserLists());
    statement.bindStringOrNull(start + 67, model.getNotAvailableOnlyForUserLists());
    statement.bindStringOrNull(start + 68, model.getOfferDescriptionText());
    statement.bindStringOrNull(start + 69, model.getProductActivatedDescriptionText());
    statement.bindStringOrNull(start + 70, model.getOfferActivatedDescriptionText());
    statement.bindStringOrNull(start + 71, model.getOfferSharingServiceName());
    statement.bindStringOrNull(start + 72, model.getActivationButtonTitle());
    statement.bindStringOrNull(start + 73, model.getMultiButtonActivationMethod());
    statement.bindStringOrNull(start + 74, model.getKsButtonActivationMethod());
    statement.bindStringOrNull(start + 75, model.getShortPackageMethod());
    statement.bindStringOrNull(start + 76, model.getMultiBottomSheetActivationMethod());
    statement.bindStringOrNull(start + 77, model.getDesktopDeepLink());
    statement.bindStringOrNull(start + 78, model.getUnregistrationServiceName());
    statement.bindStringOrNull(start + 79, model.getGroupUnregistrationServiceNames());
    statement.bindStringOrNull(start + 80, model.getPlayStoreUrl());
    statement.bindStringOrNull(start + 81, model.getFallbackWebUrl());
    statement.bindLong(start + 82, model.isUseExternalBrowser() ? 1L : 0L);
    // The four display counters at offsets 83 to 86 are written as numbers with bindLong.
    statement.bindLong(start + 83, model.getBannerTotalDisplayTimes());
    statement.bindLong(start + 84, model.getBannerDelayDays());
    statement.bindLong(start + 85, model.getBannerIgnoreTimes());
    statement.bindLong(start + 86, model.getDisplays());
    // A null date binds SQL NULL through bindNumberOrNull; otherwise the DateConverter turns the
    // Date into the Long that the INTEGER column stores.
    statement.bindNumberOrNull(start + 87, model.getLastDisplayDate() != null ? global_typeConverterDateConverter.getDBValue(model.getLastDisplayDate()) : null);
    // oldPrice at offset 88 comes right after the date and is bound with bindDouble like price.
    statement.bindDouble(start + 88, model.getOldPrice());
    statement.bindLong(start + 89, model.isHasDiscount() ? 1L : 0L);
    statement.bindStringOrNull(start + 90, model.getBannerCtaButtonTitle());
    statement.bindStringOrNull(start + 91, model.getBannerImagePath());
    statement.bindStringOrNull(start + 92, model.getContextualValuesModel());
    statement.bindStringOrNull(start + 93, model.getStoreItemType());
    // isFree and isNew at offsets 94 and 95 read the model through isFree() and isNew(), the same
    // names the columns carry.
    statement.bindLong(start + 94, model.isFree() ? 1L : 0L);
    statement.bindLong(start + 95, model.isNew() ? 1L : 0L);
    statement.bindStringOrNull(start + 96, model.getDurationText());
    statement.bindStringOrNull(start + 97, model.getHtmlDescription());
    statement.bindLong(start + 98, model.getZone());
    statement.bindStringOrNull(start + 99, model.getGroupItemImagePath());
    statement.bindStringOrNull(start + 100, model.getTopUpImages());
    statement.bindLong(start + 101, model.isHotOffer() ? 1L : 0L);
    statement.bindLong(start + 102, model.isCoupon() ? 1L : 0L);
    statement.bindStringOrNull(start + 103, model.getPoweredByIcon());
    // The last data column, at start+104: in an update statement that is position 105, which is
    // why the id for the WHERE clause goes at 106.
    statement.bindStringOrNull(start + 104, model.getSmallBannerCtaTitle());
  }

  /**
   * Names id as the column SQLite fills on insert; the id-less insert query and bindToInsertValues
   * both leave it out.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  /**
   * Writes the row id that the insert produced back into the model, so a later update or delete of
   * the same object binds that id.
   */
  @Override
  public final void updateAutoIncrement(BannerPackageDatabaseModel model, Number id) {
    // intValue keeps the low 32 bits of the Number, so the model's id equals the row id for every
    // row id up to Integer.MAX_VALUE.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(BannerPackageDatabaseModel model) {
    // Returns the model's id as a Number, the same value that exists and the WHERE clauses read.
    return model.getId();
  }

  /**
   * Fills ContentValues with the 104 data columns under their backtick-quoted names, without id,
   * so an insert from these values lets SQLite assign the key; bindToContentValues adds id for the
   * full form.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, BannerPackageDatabaseModel model) {
    values.put("`packageId`", model.getPackageId());
    values.put("`offerMessage`", model.getOfferMessage());
    values.put("`offerServiceName`", model.getOfferServiceName());
    values.put("`registrationServiceName`", model.getRegistrationServiceName());
    // Booleans go in as Integer 1 or 0, the same encoding as the statement binds, so a row written
    // either way reads back alike.
    values.put("`presented`", model.isPresented() ? 1 : 0);
    values.put("`position`", model.getPosition());
    values.put("`title`", model.getTitle());
    values.put("`superOfferTitle`", model.getSuperOfferTitle());
    values.put("`imagePath`", model.getImagePath());
    values.put("`squareImagePath`", model.getSquareImagePath());
    values.put("`bigImagePath`", model.getBigImagePath());
    values.put("`superOfferImageName`", model.getSuperOfferImageName());
    values.put("`price`", model.getPrice());
    values.put("`shortDescription`", model.getShortDescription());
    values.put("`longDescription`", model.getLongDescription());
    values.put("`details`", model.getDetails());
    values.put("`activatemsg`", model.getActivatemsg());
    values.put("`action`", model.getAction());
    values.put("`secondaryPackageInfo`", model.getSecondaryPackageInfo());
    values.put("`activationSuccessMessage`", model.getActivationSuccessMessage());
    values.put("`process`", model.getProcess());
    values.put("`serviceName`", model.getServiceName());
    values.put("`option`", model.getOption());
    values.put("`recipient`", model.getRecipient());
    values.put("`content`", model.getContent());
    values.put("`url`", model.getUrl());
    values.put("`customIdentifier`", model.getCustomIdentifier());
    values.put("`customButtonTitle`", model.getCustomButtonTitle());
    values.put("`customListTitle`", model.getCustomListTitle());
    values.put("`awardModel`", model.getAwardModel());
    values.put("`buttonTitle`", model.getButtonTitle());
    values.put("`buttonTitleDownload`", model.getButtonTitleDownload());
    values.put("`buttonTitleOpen`", model.getButtonTitleOpen());
    values.put("`deactivationWarningText`", model.getDeactivationWarningText());
    values.put("`deactivationButtonTitle`", model.getDeactivationButtonTitle());
    values.put("`offerButtonTitle`", model.getOfferButtonTitle());
    values.put("`myInternetServiceName`", model.getMyInternetServiceName());
    values.put("`provisionOnline`", model.isProvisionOnline() ? 1 : 0);
    values.put("`onlineProvisionCommunity`", model.getOnlineProvisionCommunity());
    values.put("`onlineProvisionServiceName`", model.getOnlineProvisionServiceName());
    values.put("`alertText`", model.getAlertText());
    values.put("`htmlAlertText`", model.getHtmlAlertText());
    values.put("`buttonTitleWebView`", model.getButtonTitleWebView());
    values.put("`hasPackagePage`", model.isHasPackagePage() ? 1 : 0);
    values.put("`openExternalBrowser`", model.isOpenExternalBrowser() ? 1 : 0);
    values.put("`packages`", model.getPackages());
    values.put("`deals`", model.getDeals());
    values.put("`extraOffer`", model.getExtraOffer());
    values.put("`onlyForPhonePlan`", model.getOnlyForPhonePlan());
    values.put("`customInfo`", model.getCustomInfo());
    values.put("`bundles`", model.getBundles());
    values.put("`schedules`", model.getSchedules());
    values.put("`suggestions`", model.getSuggestions());
    values.put("`isHasActivationDelay`", model.isHasActivationDelay() ? 1 : 0);
    values.put("`isOneTimeOffer`", model.isOneTimeOffer() ? 1 : 0);
    values.put("`bannerPrevails`", model.isBannerPrevails() ? 1 : 0);
    values.put("`refreshBalance`", model.isRefreshBalance() ? 1 : 0);
    values.put("`activationDelay`", model.getActivationDelay());
    values.put("`bannerTitle`", model.getBannerTitle());
    values.put("`activationServiceName`", model.getActivationServiceName());
    values.put("`deactivationServiceName`", model.getDeactivationServiceName());
    values.put("`offerPackageId`", model.getOfferPackageId());
    values.put("`unregistrationDescription`", model.getUnregistrationDescription());
    values.put("`recentUnregistrationDescription`", model.getRecentUnregistrationDescription());
    values.put("`alreadyRegisteredDescription`", model.getAlreadyRegisteredDescription());
    values.put("`availableOnlyForUserLists`", model.getAvailableOnlyForUserLists());
    values.put("`notAvailableOnlyForUserLists`", model.getNotAvailableOnlyForUserLists());
    values.put("`offerDescriptionText`", model.getOfferDescriptionText());
    values.put("`productActivatedDescriptionText`", model.getProductActivatedDescriptionText());
    values.put("`offerActivatedDescriptionText`", model.getOfferActivatedDescriptionText());
    values.put("`offerSharingServiceName`", model.getOfferSharingServiceName());
    values.put("`activationButtonTitle`", model.getActivationButtonTitle());
    values.put("`multiButtonActivationMethod`", model.getMultiButtonActivationMethod());
    values.put("`ksButtonActivationMethod`", model.getKsButtonActivationMethod());
    values.put("`shortPackageMethod`", model.getShortPackageMethod());
    values.put("`multiBottomSheetActivationMethod`", model.getMultiBottomSheetActivationMethod());
    values.put("`desktopDeepLink`", model.getDesktopDeepLink());
    values.put("`unregistrationServiceName`", model.getUnregistrationServiceName());
    values.put("`groupUnregistrationServiceNames`", model.getGroupUnregistrationServiceNames());
    values.put("`playStoreUrl`", model.getPlayStoreUrl());
    values.put("`fallbackWebUrl`", model.getFallbackWebUrl());
    values.put("`useExternalBrowser`", model.isUseExternalBrowser() ? 1 : 0);
    // The counters go in as their numbers. ContentValues keys every value by column name, so
    // unlike the statement binds, the order of these lines decides nothing about which column a
    // value reaches.
    values.put("`bannerTotalDisplayTimes`", model.getBannerTotalDisplayTimes());
    values.put("`bannerDelayDays`", model.getBannerDelayDays());
    values.put("`bannerIgnoreTimes`", model.getBannerIgnoreTimes());
    values.put("`displays`", model.getDisplays());
    // A null date puts a null value under the key, which becomes SQL NULL; a set date is first
    // turned into the converter's Long, as in bindToInsertStatement.
    values.put("`lastDisplayDate`", model.getLastDisplayDate() != null ? global_typeConverterDateConverter.getDBValue(model.getLastDisplayDate()) : null);
    values.put("`oldPrice`", model.getOldPrice());
    values.put("`hasDiscount`", model.isHasDiscount() ? 1 : 0);
    values.put("`bannerCtaButtonTitle`", model.getBannerCtaButtonTitle());
    values.put("`bannerImagePath`", model.getBannerImagePath());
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
    // Ends with smallBannerCtaTitle, the same last column as the bind offsets and the query
    // strings, so the two write paths cover the same set of columns.
    values.put("`smallBannerCtaTitle`", model.getSmallBannerCtaTitle());
  }

  /**
   * The full row: id first, then the data columns through bindToInsertValues, so a model with id 7
   * gives `id`=7 plus every other column.
   */
  @Override
  public final void bindToContentValues(ContentValues values, BannerPackageDatabaseModel model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * Binds for getCompiledStatementQuery: id at position 1, then the data at positions 2 to 105, by
   * passing start 1.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, BannerPackageDatabaseModel model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Binds for getUpdateStatementQuery: the SET list begins with id at 1, the data follows at 2 to
   * 105, and WHERE id=? at 106 gets the same id, so the matched row keeps its key while every
   * other column is rewritten.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BannerPackageDatabaseModel model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
    // 106 = 1 for id + 104 data columns + 1.
    statement.bindLong(106, model.getId());
  }

  /**
   * Only the id is bound, at the single placeholder of getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BannerPackageDatabaseModel model) {
    statement.bindLong(1, model.getId());
  }

  /**
   * A model whose id is 0 or less counts as not stored without touching the database, because &&
   * stops before the query; otherwise a SELECT COUNT on the id clause runs, so id 7 asks whether a
   * row with id 7 exists.
   */
  @Override
  public final boolean exists(BannerPackageDatabaseModel model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && SQLite.selectCountOf().from(BannerPackageDatabaseModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BannerPackageDatabaseModel model) {
    // The primary key is id alone, so this clause holds one condition: id equal to the model's id.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Property getProperty(String columnName) {
    // Column names arrive quoted or bare; quoteIfNeeded wraps a bare name in backticks and leaves
    // a quoted one as it is, so getProperty("title") and getProperty("`title`") both reach the
    // title case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // The switch compares the quoted name exactly and with case, so "Title" falls to the default.
    switch (columnName) {
      // One case per entry of ALL_COLUMN_PROPERTIES, id included, each returning the static
      // Property of that column.
      case "`id`": {
        return id;
      }
      case "`packageId`": {
        return packageId;
      }
      case "`offerMessage`": {
        return offerMessage;
      }
      case "`offerServiceName`": {
        return offerServiceName;
      }
      case "`registrationServiceName`": {
        return registrationServiceName;
      }
      case "`presented`": {
        return presented;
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
      case "`action`": {
        return action;
      }
      case "`secondaryPackageInfo`": {
        return secondaryPackageInfo;
      }
      case "`activationSuccessMessage`": {
        return activationSuccessMessage;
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
      case "`customIdentifier`": {
        return customIdentifier;
      }
      case "`customButtonTitle`": {
        return customButtonTitle;
      }
      case "`customListTitle`": {
        return customListTitle;
      }
      case "`awardModel`": {
        return awardModel;
      }
      case "`buttonTitle`": {
        return buttonTitle;
      }
      case "`buttonTitleDownload`": {
        return buttonTitleDownload;
      }
      case "`buttonTitleOpen`": {
        return buttonTitleOpen;
      }
      case "`deactivationWarningText`": {
        return deactivationWarningText;
      }
      case "`deactivationButtonTitle`": {
        return deactivationButtonTitle;
      }
      case "`offerButtonTitle`": {
        return offerButtonTitle;
      }
      case "`myInternetServiceName`": {
        return myInternetServiceName;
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
      case "`alertText`": {
        return alertText;
      }
      case "`htmlAlertText`": {
        return htmlAlertText;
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
      case "`packages`": {
        return packages;
      }
      case "`deals`": {
        return deals;
      }
      case "`extraOffer`": {
        return extraOffer;
      }
      case "`onlyForPhonePlan`": {
        return onlyForPhonePlan;
      }
      case "`customInfo`": {
        return customInfo;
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
      // The case string is the column name isHasActivationDelay, not the model setter's name.
      case "`isHasActivationDelay`": {
        return isHasActivationDelay;
      }
      case "`isOneTimeOffer`": {
        return isOneTimeOffer;
      }
      case "`bannerPrevails`": {
        return bannerPrevails;
      }
      case "`refreshBalance`": {
        return refreshBalance;
      }
      case "`activationDelay`": {
        return activationDelay;
      }
      case "`bannerTitle`": {
        return bannerTitle;
      }
      case "`activationServiceName`": {
        return activationServiceName;
      }
      case "`deactivationServiceName`": {
        return deactivationServiceName;
      }
      case "`offerPackageId`": {
        return offerPackageId;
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
      case "`availableOnlyForUserLists`": {
        return availableOnlyForUserLists;
      }
      case "`notAvailableOnlyForUserLists`": {
        return notAvailableOnlyForUserLists;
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
      case "`offerSharingServiceName`": {
        return offerSharingServiceName;
      }
      case "`activationButtonTitle`": {
        return activationButtonTitle;
      }
      case "`multiButtonActivationMethod`": {
        return multiButtonActivationMethod;
      }
      case "`ksButtonActivationMethod`": {
        return ksButtonActivationMethod;
      }
      case "`shortPackageMethod`": {
        return shortPackageMethod;
      }
      case "`multiBottomSheetActivationMethod`": {
        return multiBottomSheetActivationMethod;
      }
      case "`desktopDeepLink`": {
        return desktopDeepLink;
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
      case "`bannerTotalDisplayTimes`": {
        return bannerTotalDisplayTimes;
      }
      case "`bannerDelayDays`": {
        return bannerDelayDays;
      }
      case "`bannerIgnoreTimes`": {
        return bannerIgnoreTimes;
      }
      case "`displays`": {
        return displays;
      }
      // Returns the TypeConvertedProperty, which passes through the Property return type it
      // extends, so a caller gets the converter-aware property for the date.
      case "`lastDisplayDate`": {
        return lastDisplayDate;
      }
      case "`oldPrice`": {
        return oldPrice;
      }
      case "`hasDiscount`": {
        return hasDiscount;
      }
      case "`bannerCtaButtonTitle`": {
        return bannerCtaButtonTitle;
      }
      case "`bannerImagePath`": {
        return bannerImagePath;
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
      // Any other name, including a column of another table, throws IllegalArgumentException
      // rather than returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    // Runs with IF NOT EXISTS, so on a database that already has the table nothing changes, and a
    // column added here reaches only newly created tables. Booleans and counters are INTEGER, the
    // prices REAL, lastDisplayDate INTEGER for the converted Long, the rest TEXT, and id is
    // INTEGER PRIMARY KEY AUTOINCREMENT.
    return "CREATE TABLE IF NOT EXISTS `BannerPackageDatabaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `packageId` TEXT, `offerMessage` TEXT, `offerServiceName` TEXT, `registrationServiceName` TEXT, `presented` INTEGER, `position` INTEGER, `title` TEXT, `superOfferTitle` TEXT, `imagePath` TEXT, `squareImagePath` TEXT, `bigImagePath` TEXT, `superOfferImageName` TEXT, `price` REAL, `shortDescription` TEXT, `longDescription` TEXT, `details` TEXT, `activatemsg` TEXT, `action` TEXT, `secondaryPackageInfo` TEXT, `activationSuccessMessage` TEXT, `process` TEXT, `serviceName` TEXT, `option` TEXT, `recipient` TEXT, `content` TEXT, `url` TEXT, `customIdentifier` TEXT, `customButtonTitle` TEXT, `customListTitle` TEXT, `awardModel` TEXT, `buttonTitle` TEXT, `buttonTitleDownload` TEXT, `buttonTitleOpen` TEXT, `deactivationWarningText` TEXT, `deactivationButtonTitle` TEXT, `offerButtonTitle` TEXT, `myInternetServiceName` TEXT, `provisionOnline` INTEGER, `onlineProvisionCommunity` TEXT, `onlineProvisionServiceName` TEXT, `alertText` TEXT, `htmlAlertText` TEXT, `buttonTitleWebView` TEXT, `hasPackagePage` INTEGER, `openExternalBrowser` INTEGER, `packages` TEXT, `deals` TEXT, `extraOffer` TEXT, `onlyForPhonePlan` TEXT, `customInfo` TEXT, `bundles` TEXT, `schedules` TEXT, `suggestions` TEXT, `isHasActivationDelay` INTEGER, `isOneTimeOffer` INTEGER, `bannerPrevails` INTEGER, `refreshBalance` INTEGER, `activationDelay` INTEGER, `bannerTitle` TEXT, `activationServiceName` TEXT, `deactivationServiceName` TEXT, `offerPackageId` TEXT, `unregistrationDescription` TEXT, `recentUnregistrationDescription` TEXT, `alreadyRegisteredDescription` TEXT, `availableOnlyForUserLists` TEXT, `notAvailableOnlyForUserLists` TEXT, `offerDescriptionText` TEXT, `productActivatedDescriptionText` TEXT, `offerActivatedDescriptionText` TEXT, `offerSharingServiceName` TEXT, `activationButtonTitle` TEXT, `multiButtonActivationMethod` TEXT, `ksButtonActivationMethod` TEXT, `shortPackageMethod` TEXT, `multiBottomSheetActivationMethod` TEXT, `desktopDeepLink` TEXT, `unregistrationServiceName` TEXT, `groupUnregistrationServiceNames` TEXT, `playStoreUrl` TEXT, `fallbackWebUrl` TEXT, `useExternalBrowser` INTEGER, `bannerTotalDisplayTimes` INTEGER, `bannerDelayDays` INTEGER, `bannerIgnoreTimes` INTEGER, `displays` INTEGER, `lastDisplayDate` INTEGER, `oldPrice` REAL, `hasDiscount` INTEGER, `bannerCtaButtonTitle` TEXT, `bannerImagePath` TEXT, `contextualValuesModel` TEXT, `storeItemType` TEXT, `isFree` INTEGER, `isNew` INTEGER, `durationText` TEXT, `htmlDescription` TEXT, `zone` INTEGER, `groupItemImagePath` TEXT, `topUpImages` TEXT, `hotOffer` INTEGER, `isCoupon` INTEGER, `poweredByIcon` TEXT, `smallBannerCtaTitle` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // The insert without id: 104 columns and 104 placeholders, filled by bindToInsertStatement
    // with start 0. OR IGNORE makes SQLite skip a conflicting row silently instead of failing,
    // matching getInsertOnConflictAction.
    return "INSERT OR IGNORE INTO `BannerPackageDatabaseModel`(`packageId`,`offerMessage`,`offerServiceName`,`registrationServiceName`,`presented`,`position`,`title`,`superOfferTitle`,`imagePath`,`squareImagePath`,`bigImagePath`,`superOfferImageName`,`price`,`shortDescription`,`longDescription`,`details`,`activatemsg`,`action`,`secondaryPackageInfo`,`activationSuccessMessage`,`process`,`serviceName`,`option`,`recipient`,`content`,`url`,`customIdentifier`,`customButtonTitle`,`customListTitle`,`awardModel`,`buttonTitle`,`buttonTitleDownload`,`buttonTitleOpen`,`deactivationWarningText`,`deactivationButtonTitle`,`offerButtonTitle`,`myInternetServiceName`,`provisionOnline`,`onlineProvisionCommunity`,`onlineProvisionServiceName`,`alertText`,`htmlAlertText`,`buttonTitleWebView`,`hasPackagePage`,`openExternalBrowser`,`packages`,`deals`,`extraOffer`,`onlyForPhonePlan`,`customInfo`,`bundles`,`schedules`,`suggestions`,`isHasActivationDelay`,`isOneTimeOffer`,`bannerPrevails`,`refreshBalance`,`activationDelay`,`bannerTitle`,`activationServiceName`,`deactivationServiceName`,`offerPackageId`,`unregistrationDescription`,`recentUnregistrationDescription`,`alreadyRegisteredDescription`,`availableOnlyForUserLists`,`notAvailableOnlyForUserLists`,`offerDescriptionText`,`productActivatedDescriptionText`,`offerActivatedDescriptionText`,`offerSharingServiceName`,`activationButtonTitle`,`multiButtonActivationMethod`,`ksButtonActivationMethod`,`shortPackageMethod`,`multiBottomSheetActivationMethod`,`desktopDeepLink`,`unregistrationServiceName`,`groupUnregistrationServiceNames`,`playStoreUrl`,`fallbackWebUrl`,`useExternalBrowser`,`bannerTotalDisplayTimes`,`bannerDelayDays`,`bannerIgnoreTimes`,`displays`,`lastDisplayDate`,`oldPrice`,`hasDiscount`,`bannerCtaButtonTitle`,`bannerImagePath`,`contextualValuesModel`,`storeItemType`,`isFree`,`isNew`,`durationText`,`htmlDescription`,`zone`,`groupItemImagePath`,`topUpImages`,`hotOffer`,`isCoupon`,`poweredByIcon`,`smallBannerCtaTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The insert with id: 105 columns and placeholders, filled by bindToStatement. With OR IGNORE,
    // inserting a model whose id already has a row leaves that row unchanged and raises no error.
    return "INSERT OR IGNORE INTO `BannerPackageDatabaseModel`(`id`,`packageId`,`offerMessage`,`offerServiceName`,`registrationServiceName`,`presented`,`position`,`title`,`superOfferTitle`,`imagePath`,`squareImagePath`,`bigImagePath`,`superOfferImageName`,`price`,`shortDescription`,`longDescription`,`details`,`activatemsg`,`action`,`secondaryPackageInfo`,`activationSuccessMessage`,`process`,`serviceName`,`option`,`recipient`,`content`,`url`,`customIdentifier`,`customButtonTitle`,`customListTitle`,`awardModel`,`buttonTitle`,`buttonTitleDownload`,`buttonTitleOpen`,`deactivationWarningText`,`deactivationButtonTitle`,`offerButtonTitle`,`myInternetServiceName`,`provisionOnline`,`onlineProvisionCommunity`,`onlineProvisionServiceName`,`alertText`,`htmlAlertText`,`buttonTitleWebView`,`hasPackagePage`,`openExternalBrowser`,`packages`,`deals`,`extraOffer`,`onlyForPhonePlan`,`customInfo`,`bundles`,`schedules`,`suggestions`,`isHasActivationDelay`,`isOneTimeOffer`,`bannerPrevails`,`refreshBalance`,`activationDelay`,`bannerTitle`,`activationServiceName`,`deactivationServiceName`,`offerPackageId`,`unregistrationDescription`,`recentUnregistrationDescription`,`alreadyRegisteredDescription`,`availableOnlyForUserLists`,`notAvailableOnlyForUserLists`,`offerDescriptionText`,`productActivatedDescriptionText`,`offerActivatedDescriptionText`,`offerSharingServiceName`,`activationButtonTitle`,`multiButtonActivationMethod`,`ksButtonActivationMethod`,`shortPackageMethod`,`multiBottomSheetActivationMethod`,`desktopDeepLink`,`unregistrationServiceName`,`groupUnregistrationServiceNames`,`playStoreUrl`,`fallbackWebUrl`,`useExternalBrowser`,`bannerTotalDisplayTimes`,`bannerDelayDays`,`bannerIgnoreTimes`,`displays`,`lastDisplayDate`,`oldPrice`,`hasDiscount`,`bannerCtaButtonTitle`,`bannerImagePath`,`contextualValuesModel`,`storeItemType`,`isFree`,`isNew`,`durationText`,`htmlDescription`,`zone`,`groupItemImagePath`,`topUpImages`,`hotOffer`,`isCoupon`,`poweredByIcon`,`smallBannerCtaTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Sets all 105 columns, id included, on the row whose id matches the 106th placeholder. OR
    // REPLACE lets SQLite remove a row that conflicts during the update instead of failing,
    // matching getUpdateOnConflictAction.
    return "UPDATE OR REPLACE `BannerPackageDatabaseModel` SET `id`=?,`packageId`=?,`offerMessage`=?,`offerServiceName`=?,`registrationServiceName`=?,`presented`=?,`position`=?,`title`=?,`superOfferTitle`=?,`imagePath`=?,`squareImagePath`=?,`bigImagePath`=?,`superOfferImageName`=?,`price`=?,`shortDescription`=?,`longDescription`=?,`details`=?,`activatemsg`=?,`action`=?,`secondaryPackageInfo`=?,`activationSuccessMessage`=?,`process`=?,`serviceName`=?,`option`=?,`recipient`=?,`content`=?,`url`=?,`customIdentifier`=?,`customButtonTitle`=?,`customListTitle`=?,`awardModel`=?,`buttonTitle`=?,`buttonTitleDownload`=?,`buttonTitleOpen`=?,`deactivationWarningText`=?,`deactivationButtonTitle`=?,`offerButtonTitle`=?,`myInternetServiceName`=?,`provisionOnline`=?,`onlineProvisionCommunity`=?,`onlineProvisionServiceName`=?,`alertText`=?,`htmlAlertText`=?,`buttonTitleWebView`=?,`hasPackagePage`=?,`openExternalBrowser`=?,`packages`=?,`deals`=?,`extraOffer`=?,`onlyForPhonePlan`=?,`customInfo`=?,`bundles`=?,`schedules`=?,`suggestions`=?,`isHasActivationDelay`=?,`isOneTimeOffer`=?,`bannerPrevails`=?,`refreshBalance`=?,`activationDelay`=?,`bannerTitle`=?,`activationServiceName`=?,`deactivationServiceName`=?,`offerPackageId`=?,`unregistrationDescription`=?,`recentUnregistrationDescription`=?,`alreadyRegisteredDescription`=?,`availableOnlyForUserLists`=?,`notAvailableOnlyForUserLists`=?,`offerDescriptionText`=?,`productActivatedDescriptionText`=?,`offerActivatedDescriptionText`=?,`offerSharingServiceName`=?,`activationButtonTitle`=?,`multiButtonActivationMethod`=?,`ksButtonActivationMethod`=?,`shortPackageMethod`=?,`multiBottomSheetActivationMethod`=?,`desktopDeepLink`=?,`unregistrationServiceName`=?,`groupUnregistrationServiceNames`=?,`playStoreUrl`=?,`fallbackWebUrl`=?,`useExternalBrowser`=?,`bannerTotalDisplayTimes`=?,`bannerDelayDays`=?,`bannerIgnoreTimes`=?,`displays`=?,`lastDisplayDate`=?,`oldPrice`=?,`hasDiscount`=?,`bannerCtaButtonTitle`=?,`bannerImagePath`=?,`contextualValuesModel`=?,`storeItemType`=?,`isFree`=?,`isNew`=?,`durationText`=?,`htmlDescription`=?,`zone`=?,`groupItemImagePath`=?,`topUpImages`=?,`hotOffer`=?,`isCoupon`=?,`poweredByIcon`=?,`smallBannerCtaTitle`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by primary key only; bindToDeleteStatement supplies the id.
    return "DELETE FROM `BannerPackageDatabaseModel` WHERE `id`=?";
  }

  /**
   * Reads each column by name, so the cursor may list columns in any order or leave some out; a
   * missing or NULL column gives the type's default: null for Strings, 0 for ints and longs, 0.0
   * for doubles, false for the booleans read below. Every setter is called, so a reused model
   * keeps nothing from its previous row.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, BannerPackageDatabaseModel model) {
    // id is read like any int column; a cursor without id leaves the model at id 0, which exists
    // then treats as not stored.
    model.setId(cursor.getIntOrDefault("id"));
    model.setPackageId(cursor.getStringOrDefault("packageId"));
    model.setOfferMessage(cursor.getStringOrDefault("offerMessage"));
    model.setOfferServiceName(cursor.getStringOrDefault("offerServiceName"));
    model.setRegistrationServiceName(cursor.getStringOrDefault("registrationServiceName"));
    // getColumnIndex gives -1 when the cursor lacks the column; that case and SQL NULL both fall
    // to the else branch and set false, while a stored 1 reads as true.
    int index_presented = cursor.getColumnIndex("presented");
    if (index_presented != -1 && !cursor.isNull(index_presented)) {
      model.setPresented(cursor.getBoolean(index_presented));
    } else {
      model.setPresented(false);
    }
    model.setPosition(cursor.getIntOrDefault("position"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setSuperOfferTitle(cursor.getStringOrDefault("superOfferTitle"));
    model.setImagePath(cursor.getStringOrDefault("imagePath"));
    model.setSquareImagePath(cursor.getStringOrDefault("squareImagePath"));
    model.setBigImagePath(cursor.getStringOrDefault("bigImagePath"));
    model.setSuperOfferImageName(cursor.getStringOrDefault("superOfferImageName"));
    // A NULL or absent price loads as 0.0, so it reads the same as a stored 0.
    model.setPrice(cursor.getDoubleOrDefault("price"));
    model.setShortDescription(cursor.getStringOrDefault("shortDescription"));
    model.setLongDescription(cursor.getStringOrDefault("longDescription"));
    model.setDetails(cursor.getStringOrDefault("details"));
    model.setActivatemsg(cursor.getStringOrDefault("activatemsg"));
    model.setAction(cursor.getStringOrDefault("action"));
    model.setSecondaryPackageInfo(cursor.getStringOrDefault("secondaryPackageInfo"));
    model.setActivationSuccessMessage(cursor.getStringOrDefault("activationSuccessMessage"));
    model.setProcess(cursor.getStringOrDefault("process"));
    model.setServiceName(cursor.getStringOrDefault("serviceName"));
    model.setOption(cursor.getStringOrDefault("option"));
    model.setRecipient(cursor.getStringOrDefault("recipient"));
    model.setContent(cursor.getStringOrDefault("content"));
    model.setUrl(cursor.getStringOrDefault("url"));
    model.setCustomIdentifier(cursor.getStringOrDefault("customIdentifier"));
    model.setCustomButtonTitle(cursor.getStringOrDefault("customButtonTitle"));
    model.setCustomListTitle(cursor.getStringOrDefault("customListTitle"));
    model.setAwardModel(cursor.getStringOrDefault("awardModel"));
    model.setButtonTitle(cursor.getStringOrDefault("buttonTitle"));
    model.setButtonTitleDownload(cursor.getStringOrDefault("buttonTitleDownload"));
    model.setButtonTitleOpen(cursor.getStringOrDefault("buttonTitleOpen"));
    model.setDeactivationWarningText(cursor.getStringOrDefault("deactivationWarningText"));
    model.setDeactivationButtonTitle(cursor.getStringOrDefault("deactivationButtonTitle"));
    model.setOfferButtonTitle(cursor.getStringOrDefault("offerButtonTitle"));
    model.setMyInternetServiceName(cursor.getStringOrDefault("myInternetServiceName"));
    // The same guard as for presented: a row saved with provisionOnline true holds 1 and loads
    // true, while NULL loads false.
    int index_provisionOnline = cursor.getColumnIndex("provisionOnline");
    if (index_provisionOnline != -1 && !cursor.isNull(index_provisionOnline)) {
      model.setProvisionOnline(cursor.getBoolean(index_provisionOnline));
    } else {
      model.setProvisionOnline(false);
    }
    model.setOnlineProvisionCommunity(cursor.getStringOrDefault("onlineProvisionCommunity"));
    model.setOnlineProvisionServiceName(cursor.getStringOrDefault("onlineProvisionServiceName"));
    model.setAlertText(cursor.getStringOrDefault("alertText"));
    model.setHtmlAlertText(cursor.getStringOrDefault("htmlAlertText"));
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
    model.setPackages(cursor.getStringOrDefault("packages"));
    model.setDeals(cursor.getStringOrDefault("deals"));
    model.setExtraOffer(cursor.getStringOrDefault("extraOffer"));
    model.setOnlyForPhonePlan(cursor.getStringOrDefault("onlyForPhonePlan"));
    model.setCustomInfo(cursor.getStringOrDefault("customInfo"));
    model.setBundles(cursor.getStringOrDefault("bundles"));
    model.setSchedules(cursor.getStringOrDefault("schedules"));
    model.setSuggestions(cursor.getStringOrDefault("suggestions"));
    // The cursor lookup uses the column name isHasActivationDelay while the value goes to
    // setHasActivationDelay.
    int index_isHasActivationDelay = cursor.getColumnIndex("isHasActivationDelay");
    if (index_isHasActivationDelay != -1 && !cursor.isNull(index_isHasActivationDelay)) {
      model.setHasActivationDelay(cursor.getBoolean(index_isHasActivationDelay));
    } else {
      model.setHasActivationDelay(false);
    }
    // Likewise the isOneTimeOffer column feeds setOneTimeOffer; a cursor from a query that
    // selected only some columns leaves it false.
    int index_isOneTimeOffer = cursor.getColumnIndex("isOneTimeOffer");
    if (index_isOneTimeOffer != -1 && !cursor.isNull(index_isOneTimeOffer)) {
      model.setOneTimeOffer(cursor.getBoolean(index_isOneTimeOffer));
    } else {
      model.setOneTimeOffer(false);
    }
    int index_bannerPrevails = cursor.getColumnIndex("bannerPrevails");
    if (index_bannerPrevails != -1 && !cursor.isNull(index_bannerPrevails)) {
      model.setBannerPrevails(cursor.getBoolean(index_bannerPrevails));
    } else {
      model.setBannerPrevails(false);
    }
    int index_refreshBalance = cursor.getColumnIndex("refreshBalance");
    if (index_refreshBalance != -1 && !cursor.isNull(index_refreshBalance)) {
      model.setRefreshBalance(cursor.getBoolean(index_refreshBalance));
    } else {
      model.setRefreshBalance(false);
    }
    // activationDelay loads as a long, 0 when NULL or absent.
    model.setActivationDelay(cursor.getLongOrDefault("activationDelay"));
    model.setBannerTitle(cursor.getStringOrDefault("bannerTitle"));
    model.setActivationServiceName(cursor.getStringOrDefault("activationServiceName"));
    model.setDeactivationServiceName(cursor.getStringOrDefault("deactivationServiceName"));
    model.setOfferPackageId(cursor.getStringOrDefault("offerPackageId"));
    model.setUnregistrationDescription(cursor.getStringOrDefault("unregistrationDescription"));
    model.setRecentUnregistrationDescription(cursor.getStringOrDefault("recentUnregistrationDescription"));
    model.setAlreadyRegisteredDescription(cursor.getStringOrDefault("alreadyRegisteredDescription"));
    model.setAvailableOnlyForUserLists(cursor.getStringOrDefault("availableOnlyForUserLists"));
    model.setNotAvailableOnlyForUserLists(cursor.getStringOrDefault("notAvailableOnlyForUserLists"));
    model.setOfferDescriptionText(cursor.getStringOrDefault("offerDescriptionText"));
    model.setProductActivatedDescriptionText(cursor.getStringOrDefault("productActivatedDescriptionText"));
    model.setOfferActivatedDescriptionText(cursor.getStringOrDefault("offerActivatedDescriptionText"));
    model.setOfferSharingServiceName(cursor.getStringOrDefault("offerSharingServiceName"));
    model.setActivationButtonTitle(cursor.getStringOrDefault("activationButtonTitle"));
    model.setMultiButtonActivationMethod(cursor.getStringOrDefault("multiButtonActivationMethod"));
    model.setKsButtonActivationMethod(cursor.getStringOrDefault("ksButtonActivationMethod"));
    model.setShortPackageMethod(cursor.getStringOrDefault("shortPackageMethod"));
    model.setMultiBottomSheetActivationMethod(cursor.getStringOrDefault("multiBottomSheetActivationMethod"));
    model.setDesktopDeepLink(cursor.getStringOrDefault("desktopDeepLink"));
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
    // The four counters load with getIntOrDefault, so a NULL count starts at 0.
    model.setBannerTotalDisplayTimes(cursor.getIntOrDefault("bannerTotalDisplayTimes"));
    model.setBannerDelayDays(cursor.getIntOrDefault("bannerDelayDays"));
    model.setBannerIgnoreTimes(cursor.getIntOrDefault("bannerIgnoreTimes"));
    model.setDisplays(cursor.getIntOrDefault("displays"));
    // The date gets the same index and NULL guard as the booleans, then the stored Long goes back
    // through the DateConverter.
    int index_lastDisplayDate = cursor.getColumnIndex("lastDisplayDate");
    if (index_lastDisplayDate != -1 && !cursor.isNull(index_lastDisplayDate)) {
      model.setLastDisplayDate(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_lastDisplayDate)));
    } else {
      // The setter still runs here, with the converter's result for null, so a reused model does
      // not keep the previous row's date.
      model.setLastDisplayDate(global_typeConverterDateConverter.getModelValue(null));
    }
    model.setOldPrice(cursor.getDoubleOrDefault("oldPrice"));
    // hasDiscount loads true from a stored 1 and false when NULL or absent.
    int index_hasDiscount = cursor.getColumnIndex("hasDiscount");
    if (index_hasDiscount != -1 && !cursor.isNull(index_hasDiscount)) {
      model.setHasDiscount(cursor.getBoolean(index_hasDiscount));
    } else {
      model.setHasDiscount(false);
    }
    model.setBannerCtaButtonTitle(cursor.getStringOrDefault("bannerCtaButtonTitle"));
    model.setBannerImagePath(cursor.getStringOrDefault("bannerImagePath"));
    model.setContextualValuesModel(cursor.getStringOrDefault("contextualValuesModel"));
    model.setStoreItemType(cursor.getStringOrDefault("storeItemType"));
    // The isFree column goes to setFree, with the same guard.
    int index_isFree = cursor.getColumnIndex("isFree");
    if (index_isFree != -1 && !cursor.isNull(index_isFree)) {
      model.setFree(cursor.getBoolean(index_isFree));
    } else {
      model.setFree(false);
    }
    // The isNew column goes to setNew, false by default.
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
    model.setTopUpImages(cursor.getStringOrDefault("topUpImages"));
    // hotOffer and isCoupon are the last two booleans of the row, read with the same guarded
    // pattern.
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
    // The last two text columns; absent or NULL leaves them null.
    model.setPoweredByIcon(cursor.getStringOrDefault("poweredByIcon"));
    model.setSmallBannerCtaTitle(cursor.getStringOrDefault("smallBannerCtaTitle"));
  }

  /**
   * A saver for a table with an autoincrementing key, paired with getAutoIncrementingColumnName
   * and updateAutoIncrement so the model gets its id after an insert.
   */
  @Override
  public final ModelSaver<BannerPackageDatabaseModel> createSingleModelSaver() {
    return new AutoIncrementModelSaver<BannerPackageDatabaseModel>();
  }

  /**
   * IGNORE, the same choice the OR IGNORE insert strings carry.
   */
  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.IGNORE;
  }

  /**
   * REPLACE, matching the UPDATE OR REPLACE string.
   */
  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  /**
   * A blank model for loadFromCursor to fill; every field that loadFromCursor sets is overwritten
   * from the row.
   */
  @Override
  public final BannerPackageDatabaseModel newInstance() {
    return new BannerPackageDatabaseModel();
  }
}
