/*
 * Holds one Realm-stored record, keyed by an integer id, with display text, image paths, contest,
 * event, coupon and game settings, plus static helpers that open a realm, query these records and
 * return results. Day lists are kept twice: as ArrayLists that are not stored (days,
 * daysAvailable) and as stored RealmLists of wrapper objects (dbDays, dbDaysAvailable).
 * constructModel and initDatabaseArrays push the ArrayLists into the RealmLists, and getDays and
 * getDaysAvailable rebuild them in the other direction. Copy constructors duplicate a record field
 * by field through constructModel and can also rebuild its store locations as new objects. Every
 * read helper except getAllActiveModels closes its realm before returning and hands back
 * copyFromRealm copies, while getAllActiveModels returns live results with its realm left open,
 * and the two save methods change a stored row inside a write transaction.
 */
package gr.dorvovik.whatsup.models;

import android.util.Log;

import gr.dorvovik.whatsup.DSQApplication;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;

import app.chat.util.RealmHelper;

import app.util3.CollectionUtils;
import util.StringUtils;

public class ExperiencesModel extends RealmObject {

    /**
     * copyToRealmOrUpdate matches existing rows by this id, and getModelById finds it after
     * parsing a string; a row with id 0 cannot be fetched through getModelById because 0 is also
     * its parse-failure value.
     */
    @PrimaryKey
    private int                                         id;
    private String                                      categoryId;
    /**
     * Filled by initSearchTerm with an uppercased, Greek-normalized join of title, id and both
     * descriptions; the contains queries in getAllModelsDetached and getAllActiveModels match
     * against this column.
     */
    private String                                      searchTerm;
    private long                                        contestExpiryDate;
    private String                                      markerImagePath;
    private String                                      logoImagePath;
    private String                                      bigLogoImagePath;
    /**
     * Stored mirror of days, one wrapper object per entry, filled by constructModel and
     * initDatabaseArrays and read back by getDays.
     */
    private RealmList<StringRealmObject>                dbDays = new RealmList<>();
    private boolean                                     isHot;
    private boolean                                     isNew;
    /**
     * Stored mirror of daysAvailable, one wrapper per flag, in the same order as the ArrayList it
     * was filled from.
     */
    private RealmList<BooleanRealmObject>               dbDaysAvailable = new RealmList<>();
    private String                                      imagePath;
    private String                                      shortDescription;
    private String                                      title;
    private String                                      longDescription;
    private String                                      details;
    /**
     * The type-only constructor sets this to -5; other paths copy it from a source or take it from
     * setPosition.
     */
    private int                                         position;
    private String                                      squareImagePath;
    private String                                      bigImagePath;
    private int                                         partnerId;
    /**
     * Lookup key for getModelByContestId and both save methods; each uses findFirst, so if several
     * rows share a contestId only the first match Realm returns is read or changed.
     */
    private int                                         contestId;
    private String                                      dayText;
    private String                                      cardHint;
    private boolean                                     isFavorite;
    private String                                      bannerTitle;
    private String                                      bannerDescription;
    private String                                      valueCalculatorDescription;
    /**
     * constructModel assigns the source's Date object itself, so mutating it through one instance
     * shows in the other.
     */
    private Date                                        bannerLastDisplay;
    private String                                      valueCalculatorImagePath;
    /**
     * getAllActiveModels keeps only rows where this is true, and new instances start as true.
     */
    private boolean                                     isActive=true;
    private boolean                                     showMapButton = true;
    /**
     * This nested record and localNotificationInfo are assigned by reference in constructModel,
     * not duplicated.
     */
    private DealsForYouCustomButtonModel                customButton;
    private LocalNotificationInfoModel                  localNotificationInfo;
    private String                                      contestButtonTitle;
    private String                                      contestButtonSubtitle;
    private boolean                                     contestDisappearsOnExpiration;
    private String                                      contestType;
    private String                                      featuredImagePath;
    private boolean                                     isFeatured;
    private String                                      promoSectionTitle;
    private String                                      promoSectionDescription;
    private String                                      promoSectionImage;
    private long                                                    eventDate;
    private String                                                  eventName;
    private String                                                  eventLocation;
    private boolean                                                 isInGroup;
    /**
     * Final and set to null by every constructor here, so getGroups returns null on instances
     * built by them.
     */
    private final RealmResults<ExperiencesGroupsModel>              groups;
    /**
     * constructModel assigns this list by reference, so a copy and its source share one list
     * object; questionnaire and offerIds below are handled the same way.
     */
    private RealmList<Integer>                                      contests;
    private String                                                  qrDescription;
    private RealmList<String>                                       questionnaire;
    private RealmList<String>                                       offerIds;
    private String                                                  freeDataId;
    private String                                                  groupItemImagePath;
    private String                                                  couponCampaignId;
    /**
     * getActiveParticipationsModels compares this with the current time divided down to whole
     * seconds, so it is expected in epoch seconds.
     */
    private long                                                    drawDate;
    private boolean                                                 isContextual;
    private String                                                  packageId;
    private String                                                  couponRedirectionUrl;
    private String                                                  couponQrSubtitle;
    /**
     * Its size decides isOneLocation and isNoLocation; the copy constructors rebuild it through
     * addLocations instead of constructModel.
     */
    private RealmList<StoreLocationsModel>                          locations = new RealmList<>();
    /**
     * Stored, but isOneLocation and isNoLocation recompute these two flags from locations on every
     * call and overwrite what the setters stored.
     */
    private boolean                                                 isOneLocation;
    private boolean                                                 isNoLocation;
    private RealmList<String>                                       onlyForRatePlan = new RealmList<>();
    private RealmList<String> notAvailableOnlyForUserLists = new RealmList<>();
    private RealmList<String> availableOnlyForUserLists = new RealmList<>();
    /**
     * constructModel adds the source's gift objects to this fresh list, so the lists are separate
     * while the gift objects themselves are shared.
     */
    private RealmList<ExperienceGiftModel>                          gifts = new RealmList<>();

    private boolean                             appearsAsCard;
    /**
     * Starts as "coupon", but constructModel overwrites it with whatever the source holds.
     */
    private String                              winType = "coupon";
    /**
     * constructModel puts "deal" here when the source's type is empty, and
     * getAllParentModelsDetached filters on an exact match of this value.
     */
    private String                              type;
    /**
     * The static helpers in this class only ever set this to true, through saveContestIsEntered.
     */
    private boolean                             contestEntered;
    /**
     * getActiveParticipationsModels keeps rows where this is above 0; saveNewEventParticipations
     * replaces it with a new count.
     */
    private int                                 contestParticipations;
    private long                                contestAppearDate;
    private long                                contestDisappearDate;
    private boolean                             contestWon;
    private String                              contestDetailsTitle;
    private String                              contestTermsPath;
    private String                              contestNextStepsPath;
    private String                              contestConfirmationTitle;
    private String                              contestConfirmationDescription;
    private String                              contestConfirmationButtonTitle;
    private String                              contestRejectionButtonTitle;
    private String                              contestNextStepsButtonTitle;
    private boolean                             contestTermsAccepted;
    private boolean                             contestHasActionButton;
    private boolean                             showGiftList;
    // pre-game contextual
    private String                              gameId;
    private String                              preGameDetailsTitle;
    private String                              preGameLongDescription;
    private String                              preGameButtonTitle;
    private String                              gameDescription;
    private String                              gameSuccessDescription;
    private String                              gameSuccessButtonTitle;
    private String                              gameSecondarySuccessDescription;
    private String                              videoUrl;
    private String                              gifUrl;
    private String                              mediumStateTitle;
    private String                              mediumStateDescription;
    private String                              gameRetryButtonText;
    private String                              gameRetrySecondaryDescription;
    private String                              gameFailedLimitMainDescription;
    private String                              gameFailedRetryMainDescription;
    private String                              gameSuccessImagePath;
    private String                              gameFailedImagePath;
    private boolean                             showHistoryButton;


    @Ignore
    private ArrayList<String>                           days;
    /**
     * Unstored counterpart of dbDaysAvailable, filled and read the same way as days.
     */
    @Ignore
    private ArrayList<Boolean>                          daysAvailable;

    /**
     * Starts with empty lists and the same defaults as the field initializers, so later addAll
     * calls and the location getters always have a list to work on.
     */
    public ExperiencesModel(){
        this.onlyForRatePlan = new RealmList<>();
        this.notAvailableOnlyForUserLists = new RealmList<>();
        this.availableOnlyForUserLists = new RealmList<>();
        this.showMapButton = true;
        this.locations = new RealmList<>();
        this.isActive = true;
        // groups is final, so each constructor must assign it exactly once; null is the only value
        // any of them gives.
        this.groups = null;
        this.dbDays = new RealmList<>();
        this.dbDaysAvailable = new RealmList<>();
        this.winType = "coupon";
        this.gifts = new RealmList<>();
    }

    /**
     * Copies the source through constructModel and then always rebuilds its locations; the new
     * object is unmanaged until it is saved.
     */
    public ExperiencesModel(ExperiencesModel model){
        this.onlyForRatePlan = new RealmList<>();
        this.notAvailableOnlyForUserLists = new RealmList<>();
        this.availableOnlyForUserLists = new RealmList<>();
        this.showMapButton = true;
        this.locations = new RealmList<>();
        this.isActive = true;
        this.groups = null;
        this.dbDays = new RealmList<>();
        this.dbDaysAvailable = new RealmList<>();
        this.winType = "coupon";
        this.gifts = new RealmList<>();
        // The list assignments above must come first, because constructModel calls addAll on
        // onlyForRatePlan, the two user-list lists, dbDays, dbDaysAvailable and gifts.
        this.constructModel(model);
        // Each location is rebuilt with the StoreLocationsModel copy constructor rather than
        // shared with the source.
        addLocations(model);
    }

    /**
     * Builds an otherwise empty record of the given type with position -5 and categoryId
     * "foodAndDrink"; id stays 0, so getModelById can never return it.
     */
    public ExperiencesModel(String experienceType){
        this.onlyForRatePlan = new RealmList<>();
        this.notAvailableOnlyForUserLists = new RealmList<>();
        this.availableOnlyForUserLists = new RealmList<>();
        this.showMapButton = true;
        this.locations = new RealmList<>();
        this.isActive = true;
        this.groups = null;
        this.dbDays = new RealmList<>();
        this.dbDaysAvailable = new RealmList<>();
        this.winType = "coupon";
        this.gifts = new RealmList<>();
        this.position = -5;
        this.categoryId = "foodAndDrink";
        this.type = experienceType;
    }

    /**
     * With showLocations true this matches the one-argument copy constructor; with false,
     * locations stays the empty list set above, so isNoLocation returns true and isOneLocation
     * false.
     */
    public ExperiencesModel(ExperiencesModel model, boolean showLocations){
        this.onlyForRatePlan = new RealmList<>();
        this.notAvailableOnlyForUserLists = new RealmList<>();
        this.availableOnlyForUserLists = new RealmList<>();
        this.showMapButton = true;
        this.locations = new RealmList<>();
        this.isActive = true;
        this.groups = null;
        this.dbDays = new RealmList<>();
        this.dbDaysAvailable = new RealmList<>();
        this.winType = "coupon";
        this.gifts = new RealmList<>();
        this.constructModel(model);
        if (showLocations)
            addLocations(model);
    }

    /**
     * Replaces locations with a new list holding one new StoreLocationsModel per source location,
     * in source order; the source's locations list must not be null or the for-each throws.
     */
    private void addLocations(ExperiencesModel model){
        this.locations = new RealmList<>();
        for (StoreLocationsModel locationsModel : model.getLocations()){
            this.locations.add(new StoreLocationsModel(locationsModel));
        }
    }

    /**
     * Copies each stored field except locations, groups and the two location flags from model into
     * this object; strings, dates, nested models and the contests, questionnaire and offerIds
     * lists are assigned by reference.
     */
    private void constructModel(ExperiencesModel model){
        this.id = model.getId();
        this.categoryId = model.getCategoryId();
        this.searchTerm = model.getSearchTerm();
        this.contestExpiryDate = model.getContestExpiryDate();
        this.markerImagePath = model.getMarkerImagePath();
        this.logoImagePath = model.getLogoImagePath();
        this.bigLogoImagePath = model.getBigLogoImagePath();
        // days becomes the very ArrayList returned by model.getDays(), after that getter may have
        // rebuilt it from model's dbDays, so both objects share it.
        this.days = model.getDays();
        // Appends one wrapper per day, e.g. days ["Mon", "Tue"] gives two dbDays entries; dbDays
        // is empty here because both callers are constructors that just created it, and a later
        // initDatabaseArrays call would append them a second time.
        for (String day : days) {
            this.dbDays.add(new StringRealmObject(day));
        }
        this.isHot = model.isHot();
        this.isNew = model.isNew();
        this.daysAvailable = model.getDaysAvailable();
        // Each Boolean is unboxed into the loop variable, so a null entry would throw
        // NullPointerException.
        for (boolean bool : daysAvailable){
            this.dbDaysAvailable.add(new BooleanRealmObject(bool));
        }
        this.imagePath = model.getImagePath();
        this.shortDescription = model.getShortDescription();
        this.title = model.getTitle();
        this.longDescription = model.getLongDescription();
        this.details = model.getDetails();
        this.position = model.getPosition();
        this.squareImagePath = model.getSquareImagePath();
        this.bigImagePath = model.getBigImagePath();
        this.partnerId = model.getPartnerId();
        this.contestId = model.getContestId();
        this.dayText = model.getDayText();
        this.cardHint = model.getCardHint();
        this.isFavorite = model.isFavorite();
        this.bannerTitle = model.getBannerTitle();
        this.bannerDescription = model.getBannerDescription();
        this.valueCalculatorDescription = model.getValueCalculatorDescription();
        this.bannerLastDisplay = model.getBannerLastDisplay();
        this.valueCalculatorImagePath = model.getValueCalculatorImagePath();
        this.isActive = model.isActive();
        this.showMapButton = model.isShowMapButton();
        this.customButton = model.getCustomButton();
        this.localNotificationInfo = model.getLocalNotificationInfo();
        this.contestButtonTitle = model.getContestButtonTitle();
        this.contestButtonSubtitle = model.getContestButtonSubtitle();
        this.contestDisappearsOnExpiration = model.isContestDisappearsOnExpiration();
        this.contestType = model.getContestType();
        this.featuredImagePath = model.getFeaturedImagePath();

        // addAll into the fresh lists created by the constructor gives the copy its own lists
        // holding the same strings.
        this.onlyForRatePlan.addAll(model.getOnlyForRatePlan());
        this.notAvailableOnlyForUserLists.addAll(model.getNotAvailableOnlyForUserLists());
        this.availableOnlyForUserLists.addAll(model.getAvailableOnlyForUserLists());

        //FOR CONTESTS
        this.contestParticipations = model.getContestParticipations();
        this.contestEntered = model.isContestEntered();
        this.contestWon = model.isContestWon();
        this.contestDetailsTitle = model.getContestDetailsTitle();
        this.contestTermsPath = model.getContestTermsPath();
        this.contestNextStepsPath = model.getContestNextStepsPath();
        this.contestConfirmationTitle = model.getContestConfirmationTitle();
        this.contestConfirmationDescription = model.getContestConfirmationDescription();
        this.contestConfirmationButtonTitle = model.getContestConfirmationButtonTitle();
        this.contestRejectionButtonTitle = model.getContestRejectionButtonTitle();
        this.contestNextStepsButtonTitle = model.getContestNextStepsButtonTitle();
        this.contestTermsAccepted = model.isContestTermsAccepted();
        this.contestHasActionButton = model.isContestHasActionButton();
        this.contestAppearDate = model.getContestAppearDate();
        this.contestDisappearDate = model.getContestDisappearDate();


        // Empty as judged by StringUtils.isEmpty falls back to "deal": a source type of "" yields
        // "deal", while "event" is kept as is.
        if (StringUtils.isEmpty(model.getType())){
            this.type = "deal";
        } else {
            this.type = model.getType();
        }

        this.isFeatured = model.isFeatured();
        this.promoSectionDescription = model.getPromoSectionDescription();
        this.promoSectionImage = model.getPromoSectionImage();
        this.promoSectionTitle = model.getPromoSectionTitle();

        // EVENTS
        this.eventDate = model.getEventDate();
        this.eventLocation = model.getEventLocation();
        this.eventName = model.getEventName();
        this.isInGroup = model.isInGroup();
        // Assigned, not copied, so adding to contests through either object changes both.
        this.contests = model.getContests();

        this.qrDescription = model.getQrDescription();
        this.questionnaire = model.getQuestionnaire();
        this.offerIds = model.getOfferIds();
        this.freeDataId = model.getFreeDataId();
        this.groupItemImagePath = model.getGroupItemImagePath();
        
        // Replaces the "coupon" default with the source's value whatever it is.
        this.winType = model.getWinType();
        this.appearsAsCard = model.isAppearsAsCard();
        this.drawDate = model.getDrawDate();
        this.packageId = model.getPackageId();
        this.couponCampaignId = model.getCouponCampaignId();
        this.couponRedirectionUrl = model.getCouponRedirectionUrl();
        this.couponQrSubtitle = model.getCouponQrSubtitle();
        
        //CONTEXTUAL
        this.isContextual = model.isContextual();
        // The gift objects are shared with the source; only the list holding them is new.
        this.gifts.addAll(model.getGifts());

        //FOR PRE-GAME CONTEXTUAL
        this.gameId = model.getGameId();
        this.preGameDetailsTitle = model.getPreGameDetailsTitle();
        this.preGameLongDescription = model.getPreGameLongDescription();
        this.preGameButtonTitle = model.getPreGameButtonTitle();
        this.gameDescription = model.getGameDescription();
        this.gameSuccessDescription = model.getGameSuccessDescription();
        this.gameSuccessButtonTitle = model.getGameSuccessButtonTitle();
        this.gameSecondarySuccessDescription = model.getGameSecondarySuccessDescription();
        this.videoUrl = model.getVideoUrl();
        this.gifUrl = model.getGifUrl();
        this.mediumStateTitle = model.getMediumStateTitle();
        this.mediumStateDescription = model.getMediumStateDescription();
        this.showGiftList = model.isShowGiftList();
        this.gameRetryButtonText = model.getGameRetryButtonText();
        this.gameRetrySecondaryDescription = model.getGameRetrySecondaryDescription();
        this.gameFailedLimitMainDescription = model.getGameFailedLimitMainDescription();
        this.gameFailedRetryMainDescription = model.getGameFailedRetryMainDescription();
        this.gameSuccessImagePath = model.getGameSuccessImagePath();
        this.gameFailedImagePath = model.getGameFailedImagePath();
        this.showHistoryButton = model.isShowHistoryButton();
    }

    /**
     * Joins title, id, longDescription and shortDescription with single spaces, then
     * Greek-normalizes and uppercases the result; for title "Cafe", id 7, longDescription "Good"
     * and shortDescription "Cheap" the joined text is "Cafe 7 Good Cheap" before normalizing, and
     * a null field joins as the text "null". Setters do not refresh searchTerm, so call this after
     * those fields are final.
     */
    public void initSearchTerm(){
        searchTerm = this.title + " " + this.id + " " + this.longDescription + " " + this.shortDescription;
        searchTerm = StringUtils.normalizeGreek(searchTerm).toUpperCase();
    }

    /**
     * Appends days and daysAvailable to their stored mirrors without clearing them, so each call
     * adds the entries again; both ArrayLists must be non-null or the for-each throws
     * NullPointerException. Objects from the copy constructors already have their mirrors filled
     * by constructModel.
     */
    public void initDatabaseArrays(){
        for (String day : days) {
            dbDays.add(new StringRealmObject(day));
        }
        for (boolean bool : daysAvailable){
            dbDaysAvailable.add(new BooleanRealmObject(bool));
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    /**
     * Stores the text as given; only initSearchTerm produces the uppercased, normalized form the
     * search queries are matched against.
     */
    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public long getContestExpiryDate() {
        return contestExpiryDate;
    }

    public void setContestExpiryDate(long contestExpiryDate) {
        this.contestExpiryDate = contestExpiryDate;
    }

    public String getMarkerImagePath() {
        return markerImagePath;
    }

    public void setMarkerImagePath(String markerImagePath) {
        this.markerImagePath = markerImagePath;
    }

    public String getLogoImagePath() {
        return logoImagePath;
    }

    public void setLogoImagePath(String logoImagePath) {
        this.logoImagePath = logoImagePath;
    }

    public String getBigLogoImagePath() {
        return bigLogoImagePath;
    }

    public void setBigLogoImagePath(String bigLogoImagePath) {
        this.bigLogoImagePath = bigLogoImagePath;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean isHot) {
        this.isHot = isHot;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSquareImagePath() {
        return squareImagePath;
    }

    public void setSquareImagePath(String squareImagePath) {
        this.squareImagePath = squareImagePath;
    }

    public String getBigImagePath() {
        return bigImagePath;
    }

    public void setBigImagePath(String bigImagePath) {
        this.bigImagePath = bigImagePath;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public int getContestId() {
        return contestId;
    }

    public void setContestId(int contestId) {
        this.contestId = contestId;
    }

    public String getDayText() {
        return dayText;
    }

    public void setDayText(String dayText) {
        this.dayText = dayText;
    }

    public String getCardHint() {
        return cardHint;
    }

    public void setCardHint(String cardHint) {
        this.cardHint = cardHint;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public String getBannerDescription() {
        return bannerDescription;
    }

    public void setBannerDescription(String bannerDescription) {
        this.bannerDescription = bannerDescription;
    }

    public String getValueCalculatorDescription() {
        return valueCalculatorDescription;
    }

    public void setValueCalculatorDescription(String caloriesDescription) {
        this.valueCalculatorDescription = caloriesDescription;
    }

    public Date getBannerLastDisplay() {
        return bannerLastDisplay;
    }

    public void setBannerLastDisplay(Date bannerLastDisplay) {
        this.bannerLastDisplay = bannerLastDisplay;
    }

    public String getValueCalculatorImagePath() {
        return valueCalculatorImagePath;
    }

    public void setValueCalculatorImagePath(String valueCalculatorImagePath) {
        this.valueCalculatorImagePath = valueCalculatorImagePath;
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * Once stored, a false here drops the row from getAllActiveModels results.
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    public DealsForYouCustomButtonModel getCustomButton() {
        return customButton;
    }

    public void setCustomButton(DealsForYouCustomButtonModel customButton) {
        this.customButton = customButton;
    }

    public boolean isShowMapButton() {
        return showMapButton;
    }

    public void setShowMapButton(boolean showMapButton) {
        this.showMapButton = showMapButton;
    }

    /**
     * Recomputed on every call and written back to the field: locations of size 0, 1 and 2 give
     * false, true and false.
     */
    public boolean isOneLocation() {
        this.isOneLocation = false;
        if (locations.size() == 1){
            this.isOneLocation = true;
        }
        return isOneLocation;
    }

    /**
     * The stored value is overwritten the next time isOneLocation runs, so this setter does not
     * change what that getter returns.
     */
    public void setOneLocation(boolean oneLocation) {
        isOneLocation = oneLocation;
    }

    /**
     * Recomputed like isOneLocation: true only when locations is empty, e.g. size 0 gives true and
     * size 1 false.
     */
    public boolean isNoLocation() {
        this.isNoLocation = false;
        if (locations.size() == 0){
            this.isNoLocation = true;
        }
        return isNoLocation;
    }

    public void setNoLocation(boolean noLocation) {
        isNoLocation = noLocation;
    }

    /**
     * Rebuilds days from dbDays when CollectionUtils reports it empty and otherwise returns the
     * cached list, so once filled it no longer follows later changes to dbDays. If dbDays is empty
     * as well, a new empty list is built on every call, and since the field itself is returned,
     * callers that modify it change this object's days.
     */
    public ArrayList<String> getDays() {
        if (CollectionUtils.isEmpty(days)){
            days = new ArrayList<>();
            for (StringRealmObject day : dbDays) {
                days.add(day.getDay());
            }
        }
        return days;
    }

    /**
     * Same lazy rebuild as getDays, boxing each stored flag into the returned list.
     */
    public ArrayList<Boolean> getDaysAvailable() {
        if (CollectionUtils.isEmpty(daysAvailable)){
            daysAvailable = new ArrayList<>();
            for (BooleanRealmObject bool : dbDaysAvailable){
                daysAvailable.add(bool.isBool());
            }
        }
        return daysAvailable;
    }

    /**
     * Replaces only the unstored list; dbDaysAvailable keeps its old entries until
     * initDatabaseArrays appends the new ones.
     */
    public void setDaysAvailable(ArrayList<Boolean> daysAvailable) {
        this.daysAvailable = daysAvailable;
    }

    public LocalNotificationInfoModel getLocalNotificationInfo() {
        return localNotificationInfo;
    }

    public void setLocalNotificationInfo(LocalNotificationInfoModel localNotificationInfo) {
        this.localNotificationInfo = localNotificationInfo;
    }

    public String getContestButtonTitle() {
        return contestButtonTitle;
    }

    public void setContestButtonTitle(String contestButtonTitle) {
        this.contestButtonTitle = contestButtonTitle;
    }

    public String getContestButtonSubtitle() {
        return contestButtonSubtitle;
    }

    public void setContestButtonSubtitle(String contestButtonSubtitle) {
        this.contestButtonSubtitle = contestButtonSubtitle;
    }

    public boolean isContestDisappearsOnExpiration() {
        return contestDisappearsOnExpiration;
    }

    public void setContestDisappearsOnExpiration(boolean contestDisappearsOnExpiration) {
        this.contestDisappearsOnExpiration = contestDisappearsOnExpiration;
    }

    public String getContestType() {
        return contestType;
    }

    public void setContestType(String contestType) {
        this.contestType = contestType;
    }

    public String getFeaturedImagePath() {
        return featuredImagePath;
    }

    public void setFeaturedImagePath(String featuredImagePath) {
        this.featuredImagePath = featuredImagePath;
    }

    /**
     * Returns the field itself; constructModel reads it to fill a copy's own list with the same
     * strings.
     */
    public RealmList<String> getOnlyForRatePlan() {
        return onlyForRatePlan;
    }

    public void setOnlyForRatePlan(RealmList<String> onlyForRatePlan) {
        this.onlyForRatePlan = onlyForRatePlan;
    }

    public RealmList<String> getNotAvailableOnlyForUserLists() {
        return notAvailableOnlyForUserLists;
    }

    public void setNotAvailableOnlyForUserLists(RealmList<String> notAvailableOnlyForUserLists) {
        this.notAvailableOnlyForUserLists = notAvailableOnlyForUserLists;
    }

    public RealmList<String> getAvailableOnlyForUserLists() {
        return availableOnlyForUserLists;
    }

    public void setAvailableOnlyForUserLists(RealmList<String> availableOnlyForUserLists) {
        this.availableOnlyForUserLists = availableOnlyForUserLists;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public void setFeatured(boolean featured) {
        isFeatured = featured;
    }

    public String getPromoSectionTitle() {
        return promoSectionTitle;
    }

    public void setPromoSectionTitle(String promoSectionTitle) {
        this.promoSectionTitle = promoSectionTitle;
    }

    public String getPromoSectionDescription() {
        return promoSectionDescription;
    }

    public void setPromoSectionDescription(String promoSectionDescription) {
        this.promoSectionDescription = promoSectionDescription;
    }

    public String getPromoSectionImage() {
        return promoSectionImage;
    }

    public void setPromoSectionImage(String promoSectionImage) {
        this.promoSectionImage = promoSectionImage;
    }

    public long getEventDate() {
        return eventDate;
    }

    public void setEventDate(long eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public boolean isInGroup() {
        return isInGroup;
    }

    public void setInGroup(boolean inGroup) {
        isInGroup = inGroup;
    }

    /**
     * On instances built by this class's constructors this is the null every constructor assigns.
     */
    public RealmResults<ExperiencesGroupsModel> getGroups() {
        return groups;
    }

    /**
     * After the copy constructor this is the same list object the source holds.
     */
    public RealmList<Integer> getContests() {
        return contests;
    }

    public void setContests(RealmList<Integer> contests) {
        this.contests = contests;
    }

    public String getQrDescription() {
        return qrDescription;
    }

    public void setQrDescription(String qrDescription) {
        this.qrDescription = qrDescription;
    }

    public RealmList<String> getQuestionnaire() {
        return questionnaire;
    }

    public void setQuestionnaire(RealmList<String> questionnaire) {
        this.questionnaire = questionnaire;
    }

    public RealmList<String> getOfferIds() {
        return offerIds;
    }

    public void setOfferIds(RealmList<String> offerIds) {
        this.offerIds = offerIds;
    }

    public String getFreeDataId() {
        return freeDataId;
    }

    public void setFreeDataId(String freeDataId) {
        this.freeDataId = freeDataId;
    }
    
    public String getGroupItemImagePath() {
        return groupItemImagePath;
    }

    public void setGroupItemImagePath(String groupItemImagePath) {
        this.groupItemImagePath = groupItemImagePath;
    }

    public String getWinType() {
        return winType;
    }

    public void setWinType(String winType) {
        this.winType = winType;
    }

    public long getDrawDate() {
        return drawDate;
    }

    public void setDrawDate(long drawDate) {
        this.drawDate = drawDate;
    }

    public String getCouponCampaignId() {
        return couponCampaignId;
    }

    public void setCouponCampaignId(String couponCampaignId) {
        this.couponCampaignId = couponCampaignId;
    }

    public boolean isAppearsAsCard() {
        return appearsAsCard;
    }

    public void setAppearsAsCard(boolean appearsAsCard) {
        this.appearsAsCard = appearsAsCard;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getCouponRedirectionUrl() {
        return couponRedirectionUrl;
    }

    public void setCouponRedirectionUrl(String couponRedirectionUrl) {
        this.couponRedirectionUrl = couponRedirectionUrl;
    }

    public String getCouponQrSubtitle() {
        return couponQrSubtitle;
    }

    public void setCouponQrSubtitle(String couponQrSubtitle) {
        this.couponQrSubtitle = couponQrSubtitle;
    }

    public boolean isContextual() {
        return isContextual;
    }

    public void setContextual(boolean contextual) {
        isContextual = contextual;
    }

    /**
     * Returns the list itself, which addLocations iterates when copying; isOneLocation,
     * isNoLocation and addLocations all need it non-null.
     */
    public RealmList<StoreLocationsModel> getLocations() {
        return locations;
    }

    /**
     * The location flags follow the new list on their next call, since they are recomputed from
     * its size.
     */
    public void setLocations(RealmList<StoreLocationsModel> locations) {
        this.locations = locations;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns a detached copy of the row with the parsed id, or null when the string does not
     * parse, parses to 0, no row matches or the query throws; "42" looks up id 42, while "abc" and
     * "0" both return null without opening a realm.
     */
    public static ExperiencesModel getModelById(String id){
        int intId = getIntId(id);
        if (intId == 0) {
            return null;
        }
        // Declared outside try so finally can close it; it stays null if getRealm throws, hence
        // the null check there.
        Realm realm = null;
        try {
            realm = RealmHelper.getRealm(DSQApplication.getInstance());
            ExperiencesModel post = realm.where(ExperiencesModel.class)
                    .equalTo("id", intId)
                    .findFirst();
            // copyFromRealm is needed because finally closes the realm, after which a managed
            // object could no longer be read.
            return post == null ? null : realm.copyFromRealm(post);
        } catch(Exception e) {
            Log.e("getModelById","exception");
            e.printStackTrace();
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
        return null;
    }

    /**
     * Same flow as getModelById but matched on contestId; a string that does not parse, or "0",
     * returns null before any realm is opened.
     */
    public static ExperiencesModel getModelByContestId(String contestId){
        int intId = getIntId(contestId);
        if (intId == 0) {
            return null;
        }
        Realm realm = null;
        try {
            realm = RealmHelper.getRealm(DSQApplication.getInstance());
            ExperiencesModel post = realm.where(ExperiencesModel.class)
                    .equalTo("contestId", intId)
                    .findFirst();
            return post == null ? null : realm.copyFromRealm(post);
        } catch(Exception e) {
            Log.e("getModelByContestId","exception");
            e.printStackTrace();
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
        return null;
    }

    /**
     * Matches packageId exactly; an empty packageId returns null before a realm is opened, and a
     * missing row or any exception also yields null.
     */
    public static ExperiencesModel getModelByPackageId(String packageId){
        if (StringUtils.isEmpty(packageId)) {
            return null;
        }
        Realm realm = null;
        try {
            realm = RealmHelper.getRealm(DSQApplication.getInstance());
            ExperiencesModel post = realm.where(ExperiencesModel.class)
                    .equalTo("packageId", packageId)
                    .findFirst();
            return post == null ? null : realm.copyFromRealm(post);
        } catch(Exception e) {
            Log.e("getModelByPackageId","exception");
            e.printStackTrace();
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
        return null;
    }

    /**
     * Matches couponCampaignId exactly, with the same empty-input, missing-row and exception
     * handling as getModelByPackageId.
     */
    public static ExperiencesModel getModelByCouponCampaignId(String couponCampaignId){
        if (StringUtils.isEmpty(couponCampaignId)) {
            return null;
        }
        Realm realm = null;
        try {
            realm = RealmHelper.getRealm(DSQApplication.getInstance());
            ExperiencesModel post = realm.where(ExperiencesModel.class)
                    .equalTo("couponCampaignId", couponCampaignId)
                    .findFirst();
            return post == null ? null : realm.copyFromRealm(post);
        } catch(Exception e) {
            Log.e("modelByCouponCampaign","exception");
            e.printStackTrace();
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
        return null;
    }

    /**
     * Returns detached copies of every row, or of rows whose searchTerm contains search when
     * search is not empty; it never returns null, and an exception leaves the list empty because
     * addAll is the last step in the try.
     */
    public static ArrayList<ExperiencesModel> getAllModelsDetached(String search){
        Realm realm = null;
        ArrayList<ExperiencesModel> parentModels = new ArrayList<>();
        try {
            realm = RealmHelper.getRealm(DSQApplication.getInstance());
            RealmResults<ExperiencesModel> models = null;
            if (StringUtils.isEmpty(search)){
                models = realm.where(ExperiencesModel.class).findAll();
            } else {
                // searchTerm is stored uppercased and normalized, and this contains uses Realm's
                // default case-sensitive comparison, so the search text needs the same preparation
                // as initSearchTerm to match letters.
                models = realm.where(ExperiencesModel.class)
                        .contains("searchTerm", search).findAll();
            }

            if(models != null) {
                // Each row is copied before finally closes the realm, so the returned list stays
                // readable afterwards.
                parentModels.addAll(realm.copyFromRealm(models));
            }
        } catch(Exception e) {
            Log.e("getAllModels","exception");
            e.printStackTrace();
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
        return parentModels;
    }

    /**
     * Returns detached copies of rows whose type equals the given text exactly, or of all rows
     * when it is empty; no other field is checked, and failures give an empty list, not null.
     */
    public static ArrayList<ExperiencesModel> getAllParentModelsDetached(String type){
        Realm realm = null;
        ArrayList<ExperiencesModel> parentModels = new ArrayList<>();
        try {
            realm = RealmHelper.getRealm(DSQApplication.getInstance());
            RealmResults<ExperiencesModel> models = null;
            if (StringUtils.isEmpty(type)){
                models = realm.where(ExperiencesModel.class).findAll();
            } else {
                models = realm.where(ExperiencesModel.class)
                        .equalTo("type", type).findAll();
            }

            if(models != null) {
                parentModels.addAll(realm.copyFromRealm(models));
            }
        } catch(Exception e) {
            Log.e("getAllParentDetached","exception");
            e.printStackTrace();
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
        return parentModels;
    }

    /**
     * Returns detached copies of rows with at least one recorded participation and a drawDate
     * still in the future; at currentTimeMillis 5_000_999 the bound is 5_000 because integer
     * division drops the remainder, so drawDate 5_001 is kept and 5_000 is not.
     */
    public static ArrayList<ExperiencesModel> getActiveParticipationsModels() {
        Realm realm = null;
        ArrayList<ExperiencesModel> modelsArrayList = new ArrayList<>();
        try {
            realm = RealmHelper.getRealm(DSQApplication.getInstance());
            RealmResults<ExperiencesModel> groups = realm.where(ExperiencesModel.class)
                    .greaterThan("contestParticipations", 0)
                    .greaterThan("drawDate", System.currentTimeMillis()/1000)
                    .findAll();
            if(groups != null) {
                modelsArrayList.addAll(realm.copyFromRealm(groups));
            }
        } catch(Exception e) {
            Log.e("getAllParentDetached","exception");
            e.printStackTrace();
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
        return modelsArrayList;
    }

    /**
     * Returns live query results for active experiences, optionally narrowed by searchTerm; their
     * realm is left open so they stay readable. It returns null if opening the realm or running the
     * query throws.
     */
    public static RealmResults<ExperiencesModel> getAllActiveModels(String search){
        Realm realm = null;
        RealmResults<ExperiencesModel> models = null;
        try {
            realm = RealmHelper.getRealm(DSQApplication.getInstance());
            // Both branches require isActive to be true; a non-empty search also requires
            // searchTerm to contain it, joined with and().
            if (StringUtils.isEmpty(search)){
                models = realm.where(ExperiencesModel.class)
                        .equalTo("isActive", true).findAll();
            } else {
                models = realm.where(ExperiencesModel.class)
                        .contains("searchTerm", search)
                        .and().equalTo("isActive", true).findAll();
            }
        } catch(Exception e) {
            Log.e("getAllActiveModels","exception");
            e.printStackTrace();
        } finally {
            // models stays null only when an exception came before findAll returned, so only then
            // is the realm closed here; otherwise the returned results keep using it.
            if(realm != null && models == null) {
                realm.close();
            }
        }
        return models;
    }

    /**
     * Finds the first row with this contestId and, inside a write transaction, replaces its
     * contestParticipations with newParticipations, so a stored 3 with newParticipations 5 becomes
     * 5, not 8; with no matching row nothing is written, and any exception is only logged.
     */
    public static void saveNewEventParticipations(int contestId, int newParticipations){
        Realm realm = null;
        try {
            realm = RealmHelper.getRealm(DSQApplication.getInstance());
            ExperiencesModel finalModel = realm.where(ExperiencesModel.class)
                    .equalTo("contestId", contestId).findFirst();
            if (finalModel != null){
                // Managed Realm objects may only be changed inside a write transaction;
                // executeTransaction runs execute on this thread, commits when it returns and
                // cancels the transaction if it throws.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // finalModel came from this realm's query, so it is managed and the setter
                        // changes the stored row itself; the anonymous class can use it and
                        // newParticipations because neither is reassigned.
                        finalModel.setContestParticipations(newParticipations);
                        realm.copyToRealmOrUpdate(finalModel);
                    }
                });
            }
        } catch(Exception e) {
            Log.e("updateEventParticipate","exception");
            e.printStackTrace();
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Sets contestEntered to true on the first row with this contestId in a write transaction; a
     * missing row is skipped without notice and the realm is closed on every path.
     */
    public static void saveContestIsEntered(int contestId){
        Realm realm = null;
        try {
            realm = RealmHelper.getRealm(DSQApplication.getInstance());
            ExperiencesModel finalModel = realm.where(ExperiencesModel.class)
                    .equalTo("contestId", contestId).findFirst();
            if (finalModel != null){
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        finalModel.setContestEntered(true);
                        realm.copyToRealmOrUpdate(finalModel);
                    }
                });
            }
        } catch(Exception e) {
            Log.e("updateEventParticipate","exception");
            e.printStackTrace();
        } finally {
            if(realm != null) {
                realm.close();
            }
        }
    }

    /** A participation in the contest: the contest is marked entered when the server counted it. */
    public static void updateEventParticipations(int contestId, boolean entered){
        // A false entered value does nothing here, so a stored true is never cleared by this
        // method.
        if (entered) {
            saveContestIsEntered(contestId);
        }
    }

    /**
     * Parses a decimal integer and returns 0 after printing the stack trace for null, blank,
     * non-numeric or out-of-range text; "12" gives 12, while " 12" and "2147483648" give 0, and
     * callers treat 0 as no match.
     */
    private static int getIntId(String strId){
        try {
            return Integer.parseInt(strId);
        } catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public int getContestParticipations() {
        return contestParticipations;
    }

    /**
     * On a managed instance this must run inside a write transaction, as
     * saveNewEventParticipations does.
     */
    public void setContestParticipations(int contestParticipations) {
        this.contestParticipations = contestParticipations;
    }

    /**
     * True once saveContestIsEntered has run for this contestId; copies carry it over through
     * constructModel.
     */
    public boolean isContestEntered() {
        return contestEntered;
    }

    /**
     * saveContestIsEntered calls this with true inside its transaction on the row it found.
     */
    public void setContestEntered(boolean contestEntered) {
        this.contestEntered = contestEntered;
    }

    public boolean isContestWon() {
        return contestWon;
    }

    public void setContestWon(boolean contestWon) {
        this.contestWon = contestWon;
    }

    public String getContestDetailsTitle() {
        return contestDetailsTitle;
    }

    public void setContestDetailsTitle(String contestDetailsTitle) {
        this.contestDetailsTitle = contestDetailsTitle;
    }

    public String getContestTermsPath() {
        return contestTermsPath;
    }

    public void setContestTermsPath(String contestTermsPath) {
        this.contestTermsPath = contestTermsPath;
    }

    public String getContestNextStepsPath() {
        return contestNextStepsPath;
    }

    public void setContestNextStepsPath(String contestNextStepsPath) {
        this.contestNextStepsPath = contestNextStepsPath;
    }

    public String getContestConfirmationTitle() {
        return contestConfirmationTitle;
    }

    public void setContestConfirmationTitle(String contestConfirmationTitle) {
        this.contestConfirmationTitle = contestConfirmationTitle;
    }

    public String getContestConfirmationDescription() {
        return contestConfirmationDescription;
    }

    public void setContestConfirmationDescription(String contestConfirmationDescription) {
        this.contestConfirmationDescription = contestConfirmationDescription;
    }

    public String getContestConfirmationButtonTitle() {
        return contestConfirmationButtonTitle;
    }

    public void setContestConfirmationButtonTitle(String contestConfirmationButtonTitle) {
        this.contestConfirmationButtonTitle = contestConfirmationButtonTitle;
    }

    public String getContestRejectionButtonTitle() {
        return contestRejectionButtonTitle;
    }

    public void setContestRejectionButtonTitle(String contestRejectionButtonTitle) {
        this.contestRejectionButtonTitle = contestRejectionButtonTitle;
    }

    public String getContestNextStepsButtonTitle() {
        return contestNextStepsButtonTitle;
    }

    public void setContestNextStepsButtonTitle(String contestNextStepsButtonTitle) {
        this.contestNextStepsButtonTitle = contestNextStepsButtonTitle;
    }

    public boolean isContestTermsAccepted() {
        return contestTermsAccepted;
    }

    public void setContestTermsAccepted(boolean contestTermsAccepted) {
        this.contestTermsAccepted = contestTermsAccepted;
    }

    public boolean isContestHasActionButton() {
        return contestHasActionButton;
    }

    public void setContestHasActionButton(boolean contestHasActionButton) {
        this.contestHasActionButton = contestHasActionButton;
    }

    /**
     * Copied by constructModel; no code here compares it with the clock, unlike drawDate in
     * getActiveParticipationsModels.
     */
    public long getContestAppearDate() {
        return contestAppearDate;
    }

    public void setContestAppearDate(long contestAppearDate) {
        this.contestAppearDate = contestAppearDate;
    }

    public long getContestDisappearDate() {
        return contestDisappearDate;
    }

    public void setContestDisappearDate(long contestDisappearDate) {
        this.contestDisappearDate = contestDisappearDate;
    }

    /**
     * Returns the list itself; constructModel reads it to fill a copy's new gifts list with the
     * same gift objects.
     */
    public RealmList<ExperienceGiftModel> getGifts() {
        return gifts;
    }

    public void setGifts(RealmList<ExperienceGiftModel> gifts) {
        this.gifts = gifts;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getPreGameDetailsTitle() {
        return preGameDetailsTitle;
    }

    public void setPreGameDetailsTitle(String preGameDetailsTitle) {
        this.preGameDetailsTitle = preGameDetailsTitle;
    }

    public String getPreGameLongDescription() {
        return preGameLongDescription;
    }

    public void setPreGameLongDescription(String preGameLongDescription) {
        this.preGameLongDescription = preGameLongDescription;
    }

    public String getPreGameButtonTitle() {
        return preGameButtonTitle;
    }

    public void setPreGameButtonTitle(String preGameButtonTitle) {
        this.preGameButtonTitle = preGameButtonTitle;
    }

    public String getGameDescription() {
        return gameDescription;
    }

    public void setGameDescription(String gameDescription) {
        this.gameDescription = gameDescription;
    }

    public String getGameSuccessDescription() {
        return gameSuccessDescription;
    }

    public void setGameSuccessDescription(String gameSuccessDescription) {
        this.gameSuccessDescription = gameSuccessDescription;
    }

    public String getGameSuccessButtonTitle() {
        return gameSuccessButtonTitle;
    }

    public void setGameSuccessButtonTitle(String gameSuccessButtonTitle) {
        this.gameSuccessButtonTitle = gameSuccessButtonTitle;
    }

    public String getGameSecondarySuccessDescription() {
        return gameSecondarySuccessDescription;
    }

    public void setGameSecondarySuccessDescription(String gameSecondarySuccessDescription) {
        this.gameSecondarySuccessDescription = gameSecondarySuccessDescription;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public String getMediumStateTitle() {
        return mediumStateTitle;
    }

    public void setMediumStateTitle(String mediumStateTitle) {
        this.mediumStateTitle = mediumStateTitle;
    }

    public String getMediumStateDescription() {
        return mediumStateDescription;
    }

    public void setMediumStateDescription(String mediumStateDescription) {
        this.mediumStateDescription = mediumStateDescription;
    }

    public boolean isShowGiftList() {
        return showGiftList;
    }

    public void setShowGiftList(boolean showGiftList) {
        this.showGiftList = showGiftList;
    }

    public String getGameRetryButtonText() {
        return gameRetryButtonText;
    }

    public void setGameRetryButtonText(String gameRetryButtonText) {
        this.gameRetryButtonText = gameRetryButtonText;
    }

    public String getGameRetrySecondaryDescription() {
        return gameRetrySecondaryDescription;
    }

    public void setGameRetrySecondaryDescription(String gameRetrySecondaryDescription) {
        this.gameRetrySecondaryDescription = gameRetrySecondaryDescription;
    }

    public String getGameFailedLimitMainDescription() {
        return gameFailedLimitMainDescription;
    }

    public void setGameFailedLimitMainDescription(String gameFailedLimitMainDescription) {
        this.gameFailedLimitMainDescription = gameFailedLimitMainDescription;
    }

    public String getGameFailedRetryMainDescription() {
        return gameFailedRetryMainDescription;
    }

    public void setGameFailedRetryMainDescription(String gameFailedRetryMainDescription) {
        this.gameFailedRetryMainDescription = gameFailedRetryMainDescription;
    }

    public String getGameSuccessImagePath() {
        return gameSuccessImagePath;
    }

    public void setGameSuccessImagePath(String gameSuccessImagePath) {
        this.gameSuccessImagePath = gameSuccessImagePath;
    }

    public String getGameFailedImagePath() {
        return gameFailedImagePath;
    }

    public void setGameFailedImagePath(String gameFailedImagePath) {
        this.gameFailedImagePath = gameFailedImagePath;
    }

    /**
     * Copied by constructModel like the other game fields; with no initializer it starts false on
     * new instances.
     */
    public boolean isShowHistoryButton() {
        return showHistoryButton;
    }

    public void setShowHistoryButton(boolean showHistoryButton) {
        this.showHistoryButton = showHistoryButton;
    }
}
